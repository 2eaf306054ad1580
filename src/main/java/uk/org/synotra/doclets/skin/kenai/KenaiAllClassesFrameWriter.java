/*
 * Renders the all-classes frame so that each class name carries the skin's navigation prefix.
 * Every div, divEnd and br is handed to a DivLiConverter, which turns the frame table into a list.
 * With the style names given, frameTable divs become the ul, and the end of a header div starts a
 * new li.
 */
package uk.org.synotra.doclets.skin.kenai;

import com.sun.javadoc.ClassDoc;

import java.io.IOException;

import uk.org.synotra.doclets.formats.html.AllClassesFrameWriter;
import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.internal.toolkit.util.IndexBuilder;

public class KenaiAllClassesFrameWriter
    extends AllClassesFrameWriter
{

  /**
   * Field initializers run after the superclass constructor returns, so this captures the sw that
   * constructor set; the writer itself is the PrintWriter the list markup goes to.
   */
  private final DivLiConverter dlc = new DivLiConverter( this.sw, this, "frameTable", "header",
                                                         "content" );

  public KenaiAllClassesFrameWriter( final ConfigurationImpl configuration,
                                     final String filename,
                                     final IndexBuilder indexbuilder )
      throws IOException
  {
    super( configuration, filename, indexbuilder );
  }

  @Override
  public String italicsClassName( final ClassDoc cd,
                                  final boolean qual )
  {
    return KenaiSkinFactory.NAV_LINK_PREFIX + super.italicsClassName( cd, qual );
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
