package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.PackageDoc;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import uk.org.synotra.doclets.skin.DocSkinWriter;
import uk.org.synotra.doclets.skin.SkinFactory;

/**
 * Stand-in for the host doclet: the base of the page writers, writing one UTF-8 file in the output
 * folder. Nothing is printed before generate, which closes the file.
 */
public abstract class HtmlDocletWriter
    extends PrintWriter
{

  public final ConfigurationImpl configuration;
  public final SkinFactory skin;
  public final DocSkinWriter sw;
  /**
   * The path from this page back to the output root, or null for a page in the root.
   */
  protected final String relativePath;

  public HtmlDocletWriter( ConfigurationImpl configuration, String filename )
      throws IOException
  {
    this( configuration, null, filename, null );
  }

  public HtmlDocletWriter( ConfigurationImpl configuration,
                           String path,
                           String filename,
                           String relativePath )
      throws IOException
  {
    super( open( configuration, path, filename ) );
    this.configuration = configuration;
    this.skin = configuration.getSkinFactory();
    this.sw = skin.getSkinWriter();
    this.relativePath = relativePath;
  }

  private static Writer open( ConfigurationImpl configuration, String path, String filename )
      throws IOException
  {
    Path file = Paths.get( configuration.destDirName, path == null ? "" : path, filename );
    Files.createDirectories( file.toAbsolutePath().getParent() );
    return new OutputStreamWriter( new FileOutputStream( file.toFile() ), StandardCharsets.UTF_8 );
  }

  /**
   * The folder of a package below the output root, ending in a slash; "" for the unnamed package.
   */
  public static String pathToPackage( PackageDoc pd )
  {
    return pd.name().isEmpty() ? "" : pd.name().replace( '.', '/' ) + "/";
  }

  public static String pathToClass( ClassDoc cd )
  {
    return pathToPackage( cd.containingPackage() ) + cd.name() + ".html";
  }

  /**
   * The way back to the output root from the folder path.
   */
  public static String relativePathTo( String path )
  {
    return path.replaceAll( "[^/]+/?", "../" );
  }

  public abstract void generate();

  /**
   * Prints the head and opens the body. With onload the body calls the window title script.
   */
  protected void printHtmlHeader( String title, boolean onload )
  {
    sw.header( this, relativePath, title, null );
    sw.stylesheets( this, relativePath );
    sw.head( this, false );
    sw.body( this, true, null, title, onload );
  }

  /**
   * Prints a method summary table of the class, a row a method.
   */
  protected void printMethodSummary( ClassDoc cd, Iterable<Method> methods )
  {
    AbstractMemberWriter mw = new AbstractMemberWriter( this );
    printSummaryHeader( mw, cd );
    for( Method m : methods ) {
      mw.printSummaryRow( m );
    }
    println( "</table>" );
  }

  /**
   * Closes the content and frameTable divs of a frame list, then the page.
   */
  protected void printFrameListEnd()
  {
    divEnd();
    divEnd();
    bodyEnd();
    htmlEnd();
    close();
  }

  public void footer()
  {
    printBottom();
    bodyEnd();
    htmlEnd();
  }

  public void printBottom()
  {
    println( configuration.bottom );
  }

  public void div( String id, String style )
  {
    sw.div( this, true, id, style );
  }

  public void divEnd()
  {
    sw.div( this, false );
  }

  public void br()
  {
    println( "<br>" );
  }

  public void space()
  {
    sw.nbsp( this );
  }

  public void bodyEnd()
  {
    sw.body( this, false, null, null, false );
  }

  public void htmlEnd()
  {
    println( "</html>" );
  }

  protected void href( String link,
                       String where,
                       String label,
                       boolean strong,
                       String style,
                       String title,
                       String target )
  {
    sw.href( this, link, where, label, strong, style, title, target );
  }

  /**
   * The class name, in italics for an interface.
   */
  public String italicsClassName( ClassDoc cd, boolean qual )
  {
    final String name = qual ? cd.qualifiedName() : cd.name();
    return cd.isInterface() ? "<i>" + name + "</i>" : name;
  }

  public void printSummaryHeader( AbstractMemberWriter mw, ClassDoc cd )
  {
    mw.printSummaryAnchor( cd );
    mw.printTableSummary();
    print( "<tr><th colspan=\"2\">" );
    mw.printSummaryLabel();
    println( "</th></tr>" );
    mw.printSummaryTableHeader( cd );
  }

  public void printTableHeadingBackground( String str )
  {
    println( "<table border=\"1\" width=\"100%\"><tr><th>" + str + "</th></tr></table>" );
  }

  public void hr()
  {
    println( "<hr>" );
  }

}
