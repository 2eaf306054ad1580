/*
 * Class page writer for the skin. Summary headers and table headings are passed to KenaiLayout,
 * which draws them as TableCaption divs, and horizontal rules are dropped by an empty hr().
 */
package uk.org.synotra.doclets.skin.kenai;

import com.sun.javadoc.ClassDoc;

import uk.org.synotra.doclets.formats.html.AbstractMemberWriter;
import uk.org.synotra.doclets.formats.html.ClassWriterImpl;
import uk.org.synotra.doclets.internal.toolkit.util.ClassTree;

public class KenaiClassWriter
    extends ClassWriterImpl
{

  public KenaiClassWriter( final ClassDoc classDoc,
                           final ClassDoc prevClass,
                           final ClassDoc nextClass,
                           final ClassTree classTree )
      throws Exception
  {
    super( classDoc, prevClass, nextClass, classTree );
  }

  @Override
  public void printSummaryHeader( final AbstractMemberWriter mw,
                                  final ClassDoc cd )
  {
    // The writer passes itself as the output stream and its skin writer for the div markup.
    KenaiLayout.printSummaryHeader( this, sw, mw, cd );
  }

  @Override
  public void printTableHeadingBackground( final String str )
  {
    KenaiLayout.printTableHeadingBackground( this, sw, str );
  }

  @Override
  public void hr()
  {
    // No horizontal rules in this skin
  }

}
