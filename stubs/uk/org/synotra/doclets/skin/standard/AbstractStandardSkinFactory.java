package uk.org.synotra.doclets.skin.standard;

import com.sun.tools.doclets.internal.toolkit.util.DocletAbortException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.skin.SkinFactory;

/**
 * Stand-in for the host doclet: the base of the skins that take the standard options -d,
 * -doctitle and -bottom.
 */
public abstract class AbstractStandardSkinFactory
    implements SkinFactory
{

  /**
   * Set by the doclet before any option.
   */
  public ConfigurationImpl configuration;

  @Override
  public int optionLength( String option )
  {
    if( "-d".equals( option ) || "-doctitle".equals( option ) || "-bottom".equals( option ) ) {
      return 2;
    }
    return 0;
  }

  @Override
  public void setOption( String[] option )
  {
    if( "-d".equals( option[0] ) ) {
      configuration.destDirName = option[1];
    }
    else if( "-doctitle".equals( option[0] ) ) {
      configuration.doctitle = option[1];
    }
    else if( "-bottom".equals( option[0] ) ) {
      configuration.bottom = option[1];
    }
  }

  protected abstract void generateCss();

  protected abstract void generateSkin();

  /**
   * Writes the skin's stylesheets and its own files into the output folder.
   */
  public void generateSkinFiles()
  {
    generateCss();
    generateSkin();
  }

  /**
   * Copies the resource found beside the skin's class into the output folder.
   */
  protected void copyResource( String name )
  {
    try( InputStream in = getClass().getResourceAsStream( name ) ) {
      if( in == null ) {
        throw new IOException( "Resource not found: " + name );
      }
      Path target = Paths.get( configuration.destDirName, name );
      Files.createDirectories( target.toAbsolutePath().getParent() );
      Files.copy( in, target, StandardCopyOption.REPLACE_EXISTING );
    }
    catch( IOException ex ) {
      configuration.reporter.printError( ex.getMessage() );
      throw new DocletAbortException();
    }
  }

}
