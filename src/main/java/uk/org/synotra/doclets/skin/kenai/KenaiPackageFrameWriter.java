/*
 * Renders a package frame in the skin's list layout. Package and class link labels get the
 * navigation prefix. A header div reading Package comes before the inherited heading. Every div,
 * divEnd and br goes through a DivLiConverter.
 */
package uk.org.synotra.doclets.skin.kenai;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.PackageDoc;

import java.io.IOException;

import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.formats.html.PackageFrameWriter;

public class KenaiPackageFrameWriter
    extends PackageFrameWriter
{

  /**
   * The same style names as the other frame writers, so every frame produces matching list markup.
   */
  private final DivLiConverter dlc = new DivLiConverter( this.sw, this, "frameTable", "header", "content" );

  public KenaiPackageFrameWriter( final ConfigurationImpl configuration,
                                  final PackageDoc packageDoc )
      throws IOException
  {
    super( configuration, packageDoc );
  }

  @Override
  public void printTargetPackageLink( final PackageDoc pd,
                                      final String target,
                                      final String label )
  {
    super.printTargetPackageLink( pd, target, KenaiSkinFactory.NAV_LINK_PREFIX + label );
  }

  @Override
  protected String getLabel( final ClassDoc cd )
  {
    return KenaiSkinFactory.NAV_LINK_PREFIX + super.getLabel( cd );
  }

  @Override
  protected void printPackageHeader( final String heading )
  {
    // Goes through the overridden div, so when this header div ends DivLiConverter closes the
    // current li and opens the next.
    div( null, "header" );
    print( "Package" );
    divEnd();
    super.printPackageHeader( heading );
  }

  @Override
  public void div( final String id,
                   final String stylename )
  {
    dlc.div( id, stylename );
  }

  @Override
  public void divEnd()
  {
    dlc.divEnd();
  }

  @Override
  public void br()
  {
    dlc.br();
  }

}
