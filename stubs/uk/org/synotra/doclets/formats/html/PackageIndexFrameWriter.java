package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.PackageDoc;

import java.io.IOException;

/**
 * Stand-in for the host doclet: the frame listing the packages.
 */
public class PackageIndexFrameWriter
    extends HtmlDocletWriter
{

  public PackageIndexFrameWriter( ConfigurationImpl configuration, String filename )
      throws IOException
  {
    super( configuration, filename );
  }

  @Override
  public void generate()
  {
    printHtmlHeader( "Overview", false );
    div( null, "frameTable" );
    div( null, "header" );
    href( "allclasses-frame.html", null, "All Classes", false, null, null, "packageFrame" );
    divEnd();
    div( null, "content" );
    for( PackageDoc pd : configuration.packages ) {
      href( pathToPackage( pd ) + "package-frame.html", null, pd.name(), false, null, null, "packageFrame" );
      br();
    }
    printFrameListEnd();
  }

}
