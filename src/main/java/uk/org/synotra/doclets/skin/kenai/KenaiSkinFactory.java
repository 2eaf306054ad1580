/*
 * Service-registered skin named Kenai. It parses five options that each take one value into public
 * fields. It supplies the skin's writer factory and skin writer. It copies its stylesheet,
 * prettify scripts and images into the output, then writes the header and footer pages. Other
 * classes in the package read the options through the getters, or read the frame option field
 * directly.
 */
package uk.org.synotra.doclets.skin.kenai;

import com.sun.tools.doclets.internal.toolkit.util.DocletAbortException;

import java.io.IOException;

import uk.org.synotra.annotations.Service;
import uk.org.synotra.doclets.skin.DocSkinWriter;
import uk.org.synotra.doclets.skin.SkinFactory;
import uk.org.synotra.doclets.skin.WriterFactoryImpl;
import uk.org.synotra.doclets.skin.standard.AbstractStandardSkinFactory;
import uk.org.synotra.util.string.StringUtils;

@Service(SkinFactory.class)
public class KenaiSkinFactory
    extends AbstractStandardSkinFactory
{

  public static final String HEADER_NAME = "kenai-header.html";
  public static final String FOOTER_NAME = "kenai-footer.html";
  /**
   * Appended to every page's onload script by KenaiDocSkinWriter.
   */
  static final String PRETTIFY_ONLOAD = "prettyPrint();";
  static final String PRETTIFY_SCRIPT = "prettify.js";
  static final String PRETTIFY_STYLE = "prettify.css";
  static final String DEFAULT_LOGO = "logo.png";
  /**
   * Copied to the destination by generateCss; the default logo is copied separately and only when
   * needed.
   */
  private static final String[] SKIN_RESOURCES = new String[]{
    "stylesheet.css",
    "lang-css.js",
    "lang-hs.js",
    "lang-lisp.js",
    "lang-lua.js",
    "lang-ml.js",
    "lang-proto.js",
    "lang-sql.js",
    "lang-vb.js",
    "lang-wiki.js",
    PRETTIFY_SCRIPT,
    PRETTIFY_STYLE,
    "bar.png"
  };

  /**
   * A right double angle quote followed by a non-breaking-space entity, prepended to link labels
   * in the frame lists.
   */
  public static final String NAV_LINK_PREFIX = "\u00bb&nbsp;";

  private static final String KENAI_PROJECT = "-kenaiproject";
  private static final String KENAI_SUBPROJECT = "-kenaisubproject";
  private static final String KENAI_FRAME = "-kenaiframe";
  private static final String PROJECT_LOGO = "-projectlogo";
  private static final String PROJECT_VERSION = "-projectversion";

  public String kenaiProject;
  public String kenaiSubProject;
  public String kenaiFrame;
  /**
   * Stays null until -projectlogo is seen; getProjectLogo and generateCss treat an empty value as
   * absent.
   */
  public String projectLogo = null;
  public String projectVersion;

  @Override
  public String getSkinName()
  {
    return "Kenai";
  }

  @Override
  public String getGroupId()
  {
    return "uk.org.synotra.doclet";
  }

  @Override
  public String getArtifactId()
  {
    return "kenai";
  }

  @Override
  public int optionLength( String option )
  {
    // Each of these options takes one value, so the length is 2, counting the option and its
    // argument; any other option goes to the superclass.
    if( KENAI_PROJECT.equals( option ) ||
        KENAI_SUBPROJECT.equals( option ) ||
        KENAI_FRAME.equals( option ) ||
        PROJECT_LOGO.equals( option ) ||
        PROJECT_VERSION.equals( option ) ) {
      return 2;
    }
    return super.optionLength( option );
  }

  @Override
  public void setOption( String[] option )
  {
    // The superclass sees every option first; a matching option then sets its field, and if an
    // option is repeated the last value wins.
    super.setOption( option );
    if( KENAI_PROJECT.equals( option[0] ) ) {
      kenaiProject = option[1];
    }
    else if( KENAI_SUBPROJECT.equals( option[0] ) ) {
      kenaiSubProject = option[1];
    }
    else if( KENAI_FRAME.equals( option[0] ) ) {
      kenaiFrame = option[1];
    }
    else if( PROJECT_LOGO.equals( option[0] ) ) {
      projectLogo = option[1];
    }
    else if( PROJECT_VERSION.equals( option[0] ) ) {
      projectVersion = option[1];
    }
  }

  @Override
  public WriterFactoryImpl getWriterFactory()
  {
    // Each call builds a new factory from the current configuration.
    return new KenaiWriterFactory( configuration );
  }

  @Override
  public DocSkinWriter getSkinWriter()
  {
    return new KenaiDocSkinWriter( configuration );
  }

  @Override
  protected void generateCss()
  {
    // Copy the skin resources to the destination folder
    for( String file: SKIN_RESOURCES ) {
      copyResource( file );
    }

    // The default logo is only needed when -projectlogo is not given
    if( StringUtils.isStringEmpty( projectLogo ) ) {
      copyResource( DEFAULT_LOGO );
    }

  }

  @Override
  protected void generateSkin()
  {
    // The header is written before the footer; an IOException from either is reported and aborts
    // the doclet, so the footer is skipped if the header fails.
    try {
      new KenaiNavWriter.Header( configuration, HEADER_NAME ).generate();
      new KenaiNavWriter.Footer( configuration, FOOTER_NAME ).generate();
    }
    catch( IOException ex ) {
      configuration.reporter.printError( ex.getMessage() );
      throw new DocletAbortException();
    }
  }

  public String getProjectLogo()
  {
    // With no logo given this returns logo.png, the same file generateCss copies in that case.
    return StringUtils.isStringEmpty( projectLogo ) ? DEFAULT_LOGO : projectLogo;
  }

  public String getProjectVersion()
  {
    return projectVersion;
  }

  public String getKenaiProject()
  {
    return kenaiProject;
  }

  public String getKenaiSubProject()
  {
    return kenaiSubProject;
  }

  public String getKenaiFrame()
  {
    return kenaiFrame;
  }

}
