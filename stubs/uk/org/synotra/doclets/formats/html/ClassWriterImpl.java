package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.ClassDoc;

import java.io.IOException;
import java.util.Arrays;

import uk.org.synotra.doclets.internal.toolkit.ClassWriter;
import uk.org.synotra.doclets.internal.toolkit.util.ClassTree;

/**
 * Stand-in for the host doclet: the page of one class, written in its package's folder.
 */
public class ClassWriterImpl
    extends HtmlDocletWriter
    implements ClassWriter
{

  protected final ClassDoc classDoc;

  public ClassWriterImpl( ClassDoc classDoc,
                          ClassDoc prevClass,
                          ClassDoc nextClass,
                          ClassTree classTree )
      throws IOException
  {
    super( ConfigurationImpl.getInstance(), pathToPackage( classDoc.containingPackage() ), classDoc.name() + ".html",
           relativePathTo( pathToPackage( classDoc.containingPackage() ) ) );
    this.classDoc = classDoc;
  }

  @Override
  public void generate()
  {
    printHtmlHeader( classDoc.name(), true );
    println( "<h2>" + ( classDoc.isInterface() ? "Interface " : "Class " ) + classDoc.qualifiedName() + "</h2>" );
    hr();
    printMethodSummary( classDoc, Arrays.asList( classDoc.methods() ) );
    if( classDoc.superclassName() != null ) {
      printTableHeadingBackground( "Methods inherited from class " + classDoc.superclassName() );
    }
    footer();
    close();
  }

}
