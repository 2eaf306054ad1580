/*
 * Points the standard doclet at the skin's writers: all-classes frame, class page, class-use page,
 * frameset, package frame and package index frame. Each method builds a fresh writer from the
 * shared configuration and its own arguments. Writers not overridden here come from the
 * superclass. An IOException or other exception thrown by a writer's constructor propagates to the
 * caller.
 */
package uk.org.synotra.doclets.skin.kenai;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.PackageDoc;

import java.io.IOException;

import uk.org.synotra.doclets.formats.html.AllClassesFrameWriter;
import uk.org.synotra.doclets.formats.html.ClassUseWriter;
import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.formats.html.FrameOutputWriter;
import uk.org.synotra.doclets.formats.html.PackageFrameWriter;
import uk.org.synotra.doclets.formats.html.PackageIndexFrameWriter;
import uk.org.synotra.doclets.internal.toolkit.ClassWriter;
import uk.org.synotra.doclets.internal.toolkit.util.ClassTree;
import uk.org.synotra.doclets.internal.toolkit.util.ClassUseMapper;
import uk.org.synotra.doclets.internal.toolkit.util.IndexBuilder;
import uk.org.synotra.doclets.skin.WriterFactoryImpl;

public class KenaiWriterFactory
    extends WriterFactoryImpl
{

  public KenaiWriterFactory( ConfigurationImpl configuration )
  {
    super( configuration );
  }

  @Override
  public AllClassesFrameWriter createAllClassesFrameWriter( String filename,
                                                            IndexBuilder indexbuilder )
      throws IOException
  {
    // The returned writer prefixes class names and turns the frame's divs into list markup.
    return new KenaiAllClassesFrameWriter( configuration, filename, indexbuilder );
  }

  @Override
  public ClassWriter getClassWriter( ClassDoc classDoc,
                                     ClassDoc prevClass,
                                     ClassDoc nextClass,
                                     ClassTree classTree )
      throws Exception
  {
    // Unlike the other writers, this one takes no configuration argument, and its constructor may
    // throw any Exception.
    return new KenaiClassWriter( classDoc, prevClass, nextClass, classTree );
  }

  @Override
  public ClassUseWriter getClassUseWriter( ClassUseMapper mapper,
                                           String path,
                                           String filename,
                                           String relpath,
                                           ClassDoc classdoc )
      throws IOException
  {
    return new KenaiClassUseWriter( configuration, mapper, path, filename, relpath, classdoc );
  }

  @Override
  public FrameOutputWriter createFrameOutputWriter( String filename )
      throws IOException
  {
    // This frameset adds the header and footer bar frames that show the pages
    // KenaiSkinFactory.generateSkin writes.
    return new KenaiFrameOutputWriter( configuration, filename );
  }

  @Override
  public PackageFrameWriter createPackageFrameWriter( PackageDoc packageDoc )
      throws IOException
  {
    // The returned writer prefixes labels, adds a Package header and turns the frame's divs into
    // list markup.
    return new KenaiPackageFrameWriter( configuration, packageDoc );
  }

  @Override
  public PackageIndexFrameWriter createPackageIndexFrameWriter( String filename )
      throws IOException
  {
    // The returned writer prefixes each href label and turns the frame's divs into list markup.
    return new KenaiPackageIndexFrameWriter( configuration, filename );
  }

}
