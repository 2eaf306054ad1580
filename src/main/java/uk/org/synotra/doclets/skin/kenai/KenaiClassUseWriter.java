/*
 * Class-use pages get the Kenai layout by overriding three hooks of the host writer. The
 * method-summary header and each package heading are passed to KenaiLayout together with this
 * writer and sw. Horizontal rules are dropped.
 */
package uk.org.synotra.doclets.skin.kenai;

import com.sun.javadoc.ClassDoc;

import java.io.IOException;

import uk.org.synotra.doclets.formats.html.AbstractMemberWriter;
import uk.org.synotra.doclets.formats.html.ClassUseWriter;
import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.internal.toolkit.util.ClassUseMapper;

/**
 * Lays out the class-use pages the way KenaiClassWriter lays out the class pages.
 */
public class KenaiClassUseWriter
    extends ClassUseWriter
{

  /**
   * Every argument goes to the host writer unchanged, so this skin keeps no state of its own.
   */
  public KenaiClassUseWriter( final ConfigurationImpl configuration,
                              final ClassUseMapper mapper,
                              final String path,
                              final String filename,
                              final String relpath,
                              final ClassDoc classdoc )
      throws IOException
  {
    super( configuration, mapper, path, filename, relpath, classdoc );
  }

  @Override
  public void printSummaryHeader( final AbstractMemberWriter mw,
                                  final ClassDoc cd )
  {
    KenaiLayout.printSummaryHeader( this, sw, mw, cd );
  }

  @Override
  public void printTableHeadingBackground( final String str )
  {
    // Each per-package heading of a class-use page, such as Uses of File in java.io, arrives here;
    // the skin test expects it as a TableCaption div.
    KenaiLayout.printTableHeadingBackground( this, sw, str );
  }

  @Override
  public void hr()
  {
    // No horizontal rules in this skin
  }

}
