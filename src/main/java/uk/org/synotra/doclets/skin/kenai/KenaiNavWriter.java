/*
 * Generates the standalone header and footer pages shown in the top and bottom bars of the
 * frameset. generate() runs a fixed sequence of steps, and the Header and Footer subclasses supply
 * the abstract ones. The header page holds the logo, the document title and a title slot that the
 * window-title script rewrites. It also holds a breadcrumb trail built from the project,
 * subproject and version options kept by KenaiSkinFactory.
 */
package uk.org.synotra.doclets.skin.kenai;

import java.io.IOException;

import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.formats.html.HtmlDocletWriter;
import uk.org.synotra.doclets.internal.toolkit.Configuration;
import uk.org.synotra.util.string.StringUtils;

public abstract class KenaiNavWriter
    extends HtmlDocletWriter
{

  private static final String BODY_STYLE = "normal";
  /**
   * Skin factory taken from the configuration in the constructor; it supplies the project,
   * subproject, version and logo values.
   */
  final KenaiSkinFactory kenai;
  private static final String CURRENT = "current";

  private static final String HTTP = "http://";

  private static final String KENAI_DOMAIN = "kenai.com/";
  private static final String KENAI_HOME = HTTP + KENAI_DOMAIN;
  private static final String KENAI_PROJECTS = KENAI_HOME + "projects/";

  public KenaiNavWriter( ConfigurationImpl configuration,
                         String filename )
      throws IOException
  {
    super( configuration, filename );
    // The cast throws ClassCastException if the configured skin is not a KenaiSkinFactory.
    kenai = (KenaiSkinFactory) configuration.getSkinFactory();
  }

  public Configuration configuration()
  {
    return configuration;
  }

  @Override
  public void generate()
  {
    header();
    printBar();
    printContent();
    footer();
    close();
  }

  public abstract void header();

  /**
   * Opens the page and starts the body with style normal, using the page title for both the head
   * and the body.
   */
  protected void printHeader( String winTitle )
  {
    sw.header( this, null, winTitle, null );
    sw.stylesheets( this, null );
    sw.head( this, false );
    sw.body( this, true, BODY_STYLE, winTitle, false );
  }

  @Override
  public void footer()
  {
    bodyEnd();
    htmlEnd();
  }

  public abstract void printBar();

  /**
   * Three placeholder divs, each holding only a space, written in the order left, right, center.
   */
  public void printBarContent()
  {
    div( null, "left" );
    space();
    divEnd();
    div( null, "right" );
    space();
    divEnd();
    div( null, "center" );
    space();
    divEnd();
  }

  public abstract void printContent();

  /**
   * Breadcrumb separator: a span holding an escaped greater-than sign.
   */
  public void sep()
  {
    sw.span( this, true );
    print( "&gt;" );
    sw.span( this, false );
  }

  public void printNavBar()
  {
    // The trail runs home, projects, project page, API root, then the optional subproject and
    // version; only the last link present gets the current style.
    sw.div( this, true, "breadcrumbs", null );

    sw.href( this, KENAI_HOME, null, "kenai.com", false, null, "Kenai homepage", "_top" );
    sep();

    sw.href( this, KENAI_PROJECTS, null, "projects", false, null, "Projects", "_top" );
    sep();

    // The project option must be set; if it is missing, string concatenation writes null into the
    // URLs and labels.
    final String projectUrl = KENAI_PROJECTS + kenai.getKenaiProject() + "/";
    sw.href( this, projectUrl, null, kenai.getKenaiProject(), false, null, kenai.getKenaiProject(), "_top" );
    sep();

    final String sub = kenai.getKenaiSubProject();
    final boolean subPresent = StringUtils.isStringNotEmpty( sub );
    String ver = kenai.getProjectVersion();
    final boolean verPresent = StringUtils.isStringNotEmpty( ver );

    // http://<project>.kenai.com/api/
    String apiUrl = HTTP + kenai.getKenaiProject() + "." + KENAI_DOMAIN + "api/";
    // The API link is marked current only when neither a subproject nor a version follows it.
    sw.href( this, apiUrl, null, "api", false, subPresent || verPresent ? null : CURRENT, kenai.getKenaiProject() + " API", "_top" );

    // Each present part adds one path segment: for example, subproject s and version 1.2-SNAPSHOT
    // make the API path api/s/SNAPSHOT/ on the project's own host.
    if( subPresent ) {
      sep();
      apiUrl = apiUrl + sub + "/";
      sw.href( this, apiUrl, null, sub, false, verPresent ? null : CURRENT, sub + " API", "_top" );
    }

    if( verPresent ) {
      sep();
      // Every version containing SNAPSHOT collapses to SNAPSHOT, so all snapshot builds share one
      // path segment and one label.
      if( ver.contains( "SNAPSHOT" ) ) {
        ver = "SNAPSHOT";
      }
      apiUrl = apiUrl + ver + "/";
      // The version is always marked as current as its the last part of the javadoc uri
      sw.href( this, apiUrl, null, ver, false, CURRENT, ( subPresent ? sub : kenai.getKenaiProject() ) + " " + ver + " API", "_top" );
    }

    sw.div( this, false );
  }

  /**
   * Top bar page: the title block followed by the breadcrumb trail.
   */
  public static class Header
      extends KenaiNavWriter
  {

    public Header( ConfigurationImpl configuration,
                   String filename )
        throws IOException
    {
      super( configuration, filename );
    }

    @Override
    public void header()
    {
      printHeader( KenaiSkinFactory.HEADER_NAME );
    }

    @Override
    public void printBar()
    {
      div( "headerBarTop", "headerBar" );
      printBarContent();
      divEnd();
    }

    @Override
    public void printContent()
    {
      div( null, "headerBarTitle" );
      // getProjectLogo falls back to logo.png when no logo option was given.
      sw.img( this, kenai.getProjectLogo(), "Project logo", -1, -1, null, "logo" );
      sw.div( this, true, "projectTitle", "title" );
      // The title is printed as given, with no escaping here.
      print( configuration.doctitle );
      sw.div( this, false );
      // The id must equal KenaiDocSkinWriter.HEADER_TITLE_ID. windowTitle() replaces this
      // non-breaking space with the page title.
      sw.div( this, true, "headerTitle", "title" );
      sw.nbsp( this );
      sw.div( this, false );
      divEnd();
      printNavBar();
    }

  }

  /**
   * Bottom bar page: a hosting credit, generation time and version line, then the inherited bottom
   * text.
   */
  public static class Footer
      extends KenaiNavWriter
  {

    public Footer( ConfigurationImpl configuration,
                   String filename )
        throws IOException
    {
      super( configuration, filename );
    }

    @Override
    public void header()
    {
      printHeader( KenaiSkinFactory.FOOTER_NAME );
    }

    @Override
    public void printBar()
    {
      div( "headerBarBottom", "headerBar" );
      printBarContent();
      divEnd();
    }

    @Override
    public void printContent()
    {
      div( null, "footerCopyright" );
      div( null, "right" );

      print( "Hosted on " );
      sw.href( this, KENAI_HOME, null, "Kenai.com", false, null, "Project Kenai", "_top" );
      // Prints day, abbreviated month, year and 24-hour time from a single timestamp; each %<
      // reuses that same argument.
      printf( "Generated at %td %<tb %<tY %<tR by ", System.currentTimeMillis() );
      sw.href( this, KENAI_PROJECTS + "reteptools/", null, "synotraTools", false, null, "Synotra Doclet", "_top" );
      // Appends the version found for this skin's group and artifact ids.
      print( StringUtils.getMavenVersion( getClass(), skin.getGroupId(), skin.getArtifactId() ) );

      divEnd();

      // Printed inside the outer footerCopyright div but after the right div has closed.
      printBottom();

      divEnd();
    }

  }
}
