package uk.org.synotra.doclets.formats.html;

import com.sun.javadoc.ClassDoc;

import java.lang.reflect.Method;
import java.util.StringJoiner;

/**
 * Stand-in for the host doclet: the method summary that the class and class-use pages print.
 */
public class AbstractMemberWriter
{

  private final HtmlDocletWriter writer;

  public AbstractMemberWriter( HtmlDocletWriter writer )
  {
    this.writer = writer;
  }

  public void printSummaryAnchor( ClassDoc cd )
  {
    writer.println( "<a name=\"method_summary\"></a>" );
  }

  public void printSummaryLabel()
  {
    writer.print( "Method Summary" );
  }

  public void printTableSummary()
  {
    writer.println( "<table border=\"1\" width=\"100%\" summary=\"Method Summary\">" );
  }

  public void printSummaryTableHeader( ClassDoc cd )
  {
    writer.println( "<tr><th>Type</th><th>Method</th></tr>" );
  }

  public void printSummaryRow( Method m )
  {
    StringJoiner parameters = new StringJoiner( ", ", "(", ")" );
    for( Class<?> type : m.getParameterTypes() ) {
      parameters.add( type.getSimpleName() );
    }
    writer.println( "<tr><td><code>" + m.getReturnType().getSimpleName() + "</code></td><td><code>" +
                    m.getDeclaringClass().getSimpleName() + "." + m.getName() + parameters + "</code></td></tr>" );
  }

}
