package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.ClassDoc;

import java.io.IOException;

import uk.org.synotra.doclets.internal.toolkit.util.IndexBuilder;

/**
 * Stand-in for the host doclet: the frame listing every class.
 */
public class AllClassesFrameWriter
    extends HtmlDocletWriter
{

  private final IndexBuilder indexbuilder;

  public AllClassesFrameWriter( ConfigurationImpl configuration, String filename, IndexBuilder indexbuilder )
      throws IOException
  {
    super( configuration, filename );
    this.indexbuilder = indexbuilder;
  }

  @Override
  public void generate()
  {
    printHtmlHeader( "All Classes", false );
    div( null, "frameTable" );
    div( null, "header" );
    print( "All Classes" );
    divEnd();
    div( null, "content" );
    for( ClassDoc cd : indexbuilder.classes() ) {
      href( pathToClass( cd ), null, italicsClassName( cd, false ), false, null, null, "classFrame" );
      br();
    }
    printFrameListEnd();
  }

}
