/*
 * Renders the package index frame in the skin's list layout. Every label passed through the href
 * overload gets the navigation prefix, and div, divEnd and br go through a DivLiConverter that
 * uses the same style names as the other frame writers.
 */
package uk.org.synotra.doclets.skin.kenai;

import java.io.IOException;

import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.formats.html.PackageIndexFrameWriter;

public class KenaiPackageIndexFrameWriter
    extends PackageIndexFrameWriter
{

  private final DivLiConverter dlc = new DivLiConverter( this.sw, this, "frameTable", "header", "content" );

  public KenaiPackageIndexFrameWriter( final ConfigurationImpl configuration,
                                       final String filename )
      throws IOException
  {
    super( configuration, filename );
  }

  @Override
  protected void href( final String link,
                       final String where,
                       final String label,
                       final boolean strong,
                       final String stylename,
                       final String title,
                       final String target )
  {
    // Only the label is changed; the link, anchor, style, title and target pass through as given.
    super.href( link, where, KenaiSkinFactory.NAV_LINK_PREFIX + label, strong, stylename, title, target );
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
