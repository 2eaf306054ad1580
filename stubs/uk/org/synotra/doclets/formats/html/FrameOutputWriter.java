package uk.org.synotra.doclets.formats.html;

import java.io.IOException;

/**
 * Stand-in for the host doclet: writes the frameset page, a column of lists beside the class frame.
 */
public class FrameOutputWriter
    extends HtmlDocletWriter
{

  public FrameOutputWriter( ConfigurationImpl configuration, String filename )
      throws IOException
  {
    super( configuration, filename );
  }

  @Override
  public void generate()
  {
    sw.header( this, null, configuration.doctitle, null );
    // Loads the page named in the query, such as index.html?java/util/List.html, into the class frame
    println( "<script type=\"text/javascript\">function loadFrames() { var page = location.search.substring(1);" +
             " if (/^\\w[\\w\\/.]*\\.html$/.test(page) && page.indexOf('..') == -1) top.classFrame.location = page; }" +
             "</script>" );
    sw.head( this, false );
    printFrameDetails();
    htmlEnd();
    close();
  }

  /**
   * Prints the columns frameset and its frames.
   */
  protected void printFrameDetails()
  {
    sw.frameSet( this, null, null, null, null, getFrameSetBorder(), false, new String[]{ "20%", "80%" } );
    if( configuration.packages.length > 1 ) {
      printMultiplePackageLeftFrame();
    }
    else {
      printSinglePackageLeftFrame();
    }
    sw.frame( this, pathToClass( configuration.classes[0] ), "classFrame", "Package, class and interface descriptions",
              null, null, null, null, false, getFrameSetBorder() );
    sw.frameSetEnd( this );
  }

  protected void printSinglePackageLeftFrame()
  {
    printAllClassesFrameTag();
  }

  protected void printMultiplePackageLeftFrame()
  {
    printMultiplePackageLeftFrameTag( new String[]{ "30%", "70%" } );
    printAllPackagesFrameTag();
    printAllClassesFrameTag();
    sw.frameSetEnd( this );
  }

  /**
   * Opens a rows frameset of the sizes; the caller closes it.
   */
  public void printMultiplePackageLeftFrameTag( String[] sizes )
  {
    sw.frameSet( this, null, null, null, null, getFrameSetBorder(), true, sizes );
  }

  public void printAllClassesFrameTag()
  {
    sw.frame( this, "allclasses-frame.html", "packageFrame", "All classes and interfaces", null, null, null, null,
              getAllClassesFrameNoresize(), getAllClassesFrameBorder() );
  }

  public void printAllPackagesFrameTag()
  {
    sw.frame( this, "overview-frame.html", "packageListFrame", "All Packages", null, null, null, null,
              getAllPackagesFrameNoresize(), getAllPackagesFrameBorder() );
  }

  protected boolean getAllClassesFrameNoresize()
  {
    return false;
  }

  protected boolean getAllClassesFrameBorder()
  {
    return true;
  }

  protected boolean getAllPackagesFrameNoresize()
  {
    return false;
  }

  protected boolean getAllPackagesFrameBorder()
  {
    return true;
  }

  protected boolean getFrameSetBorder()
  {
    return true;
  }

}
