package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.PackageDoc;

import java.io.IOException;

/**
 * Stand-in for the host doclet: the frame listing the classes of one package, written in the
 * package's folder.
 */
public class PackageFrameWriter
    extends HtmlDocletWriter
{

  private final PackageDoc packageDoc;

  public PackageFrameWriter( ConfigurationImpl configuration, PackageDoc packageDoc )
      throws IOException
  {
    super( configuration, pathToPackage( packageDoc ), "package-frame.html",
           relativePathTo( pathToPackage( packageDoc ) ) );
    this.packageDoc = packageDoc;
  }

  @Override
  public void generate()
  {
    printHtmlHeader( packageDoc.name(), false );
    div( null, "frameTable" );
    printPackageHeader( packageDoc.name() );
    div( null, "content" );
    for( ClassDoc cd : configuration.classes ) {
      if( cd.containingPackage().name().equals( packageDoc.name() ) ) {
        href( cd.name() + ".html", null, getLabel( cd ), false, null, null, "classFrame" );
        br();
      }
    }
    printFrameListEnd();
  }

  protected void printPackageHeader( String heading )
  {
    div( null, "header" );
    printTargetPackageLink( packageDoc, "classFrame", heading );
    divEnd();
  }

  /**
   * A link to the package's frame page.
   */
  public void printTargetPackageLink( PackageDoc pd, String target, String label )
  {
    href( relativePath + pathToPackage( pd ) + "package-frame.html", null, label, false, null, null, target );
  }

  protected String getLabel( ClassDoc cd )
  {
    return italicsClassName( cd, false );
  }

}
