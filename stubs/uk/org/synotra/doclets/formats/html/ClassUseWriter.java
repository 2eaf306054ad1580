package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.ClassDoc;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import uk.org.synotra.doclets.internal.toolkit.util.ClassUseMapper;

/**
 * Stand-in for the host doclet: the page of the documented methods that use one class, grouped by
 * their package.
 */
public class ClassUseWriter
    extends HtmlDocletWriter
{

  private final ClassUseMapper mapper;
  private final ClassDoc classdoc;

  public ClassUseWriter( ConfigurationImpl configuration,
                         ClassUseMapper mapper,
                         String path,
                         String filename,
                         String relpath,
                         ClassDoc classdoc )
      throws IOException
  {
    super( configuration, path, filename, relpath );
    this.mapper = mapper;
    this.classdoc = classdoc;
  }

  @Override
  public void generate()
  {
    final String title = "Uses of " + classdoc.name();
    printHtmlHeader( title, true );
    println( "<h2>" + title + "</h2>" );
    hr();
    Map<String, List<Method>> byPackage = new TreeMap<>();
    for( Method m : mapper.users( classdoc ) ) {
      String user = new ClassDoc( m.getDeclaringClass() ).containingPackage().name();
      byPackage.computeIfAbsent( user, k -> new ArrayList<>() ).add( m );
    }
    if( byPackage.isEmpty() ) {
      println( "No usage of " + classdoc.qualifiedName() );
    }
    for( Map.Entry<String, List<Method>> uses : byPackage.entrySet() ) {
      printTableHeadingBackground( title + " in " + uses.getKey() );
      printMethodSummary( classdoc, uses.getValue() );
    }
    footer();
    close();
  }

}
