/*
 * The Kenai skin is checked end to end. Each test runs HtmlDoclet.run in-process with -skin Kenai
 * into a new folder under the JUnit temp dir, then reads the written pages as UTF-8 and matches
 * them with contains or regular expressions. The helpers stack: run chooses the folder and the
 * default classes, header and frames read particular outputs from a run, and current pulls the
 * single current breadcrumb out of a header. One test drives DivLiConverter directly on a
 * StringWriter, without running the doclet.
 */
package uk.org.synotra.doclets.skin.kenai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import uk.org.synotra.doclets.formats.html.HtmlDoclet;

/**
 * Runs the doclet with the Kenai skin on JDK classes and reads what it wrote.
 */
public class KenaiSkinTest
{

  @TempDir
  Path tmp;

  /**
   * Counts the doclet runs of one test so each run writes to its own folder. JUnit makes a new
   * instance for each test method, so the count starts at 0 each time;
   * headerWriteFailureEndsTheRun relies on that when it prepares out0.
   */
  private int runs;

  /**
   * Runs the doclet into a new folder on the options, then List, ArrayList and File unless a
   * java.util class is given.
   */
  private Path run( int expected,
                    String... args )
  {
    final Path out = tmp.resolve( "out" + runs++ );
    List<String> all = new ArrayList<>( Arrays.asList( "-skin", "Kenai", "-d", out.toString() ) );
    all.addAll( Arrays.asList( args ) );
    // Only the exact name java.util.List switches the defaults off; any other class given is
    // documented along with the three defaults.
    if( !all.contains( "java.util.List" ) ) {
      // The defaults span two packages, so the run writes overview-frame.html and the frameset
      // gets a package list.
      all.addAll( Arrays.asList( "java.util.List", "java.util.ArrayList", "java.io.File" ) );
    }
    // Every helper fails at once on an unexpected status; tests pass 1 when they expect the run to
    // fail.
    assertEquals( expected, HtmlDoclet.run( all.toArray( new String[0] ) ) );
    return out;
  }

  private static String read( Path out,
                              String name )
      throws IOException
  {
    return new String( Files.readAllBytes( out.resolve( name ) ), StandardCharsets.UTF_8 );
  }

  private String header( String... args )
      throws IOException
  {
    // Always expects status 0, and reads the page named by KenaiSkinFactory.HEADER_NAME from that
    // run.
    return read( run( 0, args ), KenaiSkinFactory.HEADER_NAME );
  }

  @Test
  public void takesTheSkinAndItsOptions()
      throws IOException
  {
    // -kenaiproject is given twice, and only demo reaches the header, so the later value wins.
    // Subproject core and version 1.2 make the API link end in core/1.2/.
    final String header = header( "-kenaiproject", "other", "-kenaiproject", "demo", "-kenaisubproject", "core",
                                  "-kenaiframe", "frame.html", "-projectlogo", "my.png", "-projectversion", "1.2" );
    assertTrue( header.contains( "href=\"http://demo.kenai.com/api/core/1.2/\"" ), header );
    assertFalse( header.contains( "other" ) );
    // An option the skin does not know makes HtmlDoclet reject it and return 1.
    run( 1, "-kenaiunknown", "x" );
  }

  @Test
  public void copiesTheResources()
      throws IOException
  {
    Path out = run( 0 );
    // Files.size throws for a missing file, so each resource must both exist and be non-empty.
    for( String name : "stylesheet.css prettify.js prettify.css bar.png logo.png".split( " " ) ) {
      assertTrue( Files.size( out.resolve( name ) ) > 0, name );
    }
    // The prettify language handlers are copied as lang-NAME.js.
    for( String lang : "css hs lisp lua ml proto sql vb wiki".split( " " ) ) {
      assertTrue( Files.size( out.resolve( "lang-" + lang + ".js" ) ) > 0, lang );
    }
    // A custom logo is linked from the header, and the bundled logo.png is then not copied.
    out = run( 0, "-projectlogo", "my.png" );
    assertFalse( Files.exists( out.resolve( "logo.png" ) ) );
    assertTrue( read( out, KenaiSkinFactory.HEADER_NAME ).contains( "<img src=\"my.png\"" ) );
    // An empty -projectlogo falls back to the bundled logo.png.
    assertTrue( header( "-projectlogo", "" ).contains( "<img src=\"logo.png\"" ) );
  }

  /**
   * The link, title and label of the one current crumb of project demo.
   */
  private String current( String... options )
      throws IOException
  {
    // Project demo is always set, so every crumb link sits under the demo API root.
    List<String> args = new ArrayList<>( Arrays.asList( "-kenaiproject", "demo" ) );
    args.addAll( Arrays.asList( options ) );
    // The groups are the href, the title and the link text of the anchor whose class is current.
    Matcher m = Pattern.compile( "href=\"([^\"]*)\" class=\"current\" title=\"([^\"]*)\"[^>]*>([^<]*)" )
        .matcher( header( args.toArray( new String[0] ) ) );
    // Exactly one crumb may be current: the first find must succeed and a second must fail.
    assertTrue( m.find() );
    // For example, with subproject core this gives the core API link, then core API, then core.
    final String crumb = m.group( 1 ) + " " + m.group( 2 ) + " " + m.group( 3 );
    assertFalse( m.find() );
    return crumb;
  }

  @Test
  public void headerShowsTheTitleAndTheBreadcrumbs()
      throws IOException
  {
    final String header = header( "-doctitle", "Demo API" );
    assertTrue( header.contains( "<div id=\"projectTitle\" class=\"title\">\nDemo API</div>\n" +
                                 "<div id=\"headerTitle\" class=\"title\">\n&nbsp;</div>" ), header );
    // With no subproject and no version the current crumb is the project API itself. A subproject
    // adds a level, and a version adds one more, titled like core 1.2 API.
    assertEquals( "http://demo.kenai.com/api/ demo API api", current() );
    assertEquals( "http://demo.kenai.com/api/core/ core API core", current( "-kenaisubproject", "core" ) );
    assertEquals( "http://demo.kenai.com/api/core/1.2/ core 1.2 API 1.2",
                  current( "-kenaisubproject", "core", "-projectversion", "1.2" ) );
    // A version ending in -SNAPSHOT is cut to SNAPSHOT in the link, the title and the label, and
    // the crumb falls back to the project, since no subproject is set.
    assertEquals( "http://demo.kenai.com/api/SNAPSHOT/ demo SNAPSHOT API SNAPSHOT",
                  current( "-projectversion", "1.2-SNAPSHOT" ) );
  }

  @Test
  public void footerShowsTheDateAndTheBottomText()
      throws IOException
  {
    final String footer = read( run( 0, "-kenaiproject", "demo", "-bottom", "Demo footer" ),
                                KenaiSkinFactory.FOOTER_NAME );
    // DOTALL lets the wildcards span lines. The stamp must be a two-digit day, a month word, a
    // four-digit year and an hh:mm time, and the -bottom text must follow the right-hand div
    // inside footerCopyright.
    assertTrue( Pattern.compile( "<div class=\"footerCopyright\">\\s*<div class=\"right\">\\s*Hosted on .*" +
                                 "Generated at \\d{2} \\S+ \\d{4} \\d{2}:\\d{2} by .*</div>\\s*Demo footer\\s*</div>",
                                 Pattern.DOTALL ).matcher( footer ).find(), footer );
  }

  /**
   * The framesets and frames of index.html, in order.
   */
  private String frames( String... args )
      throws IOException
  {
    // Reduces index.html to tokens in document order: an opening frameset becomes rows=SIZES or
    // cols=SIZES, a frame becomes its src, and a closing frameset becomes end.
    Matcher m = Pattern.compile( "<frameset (rows|cols)=\"([^\"]*)\"|<frame src=\"([^\"]*)\"|</frameset>" )
        .matcher( read( run( 0, args ), "index.html" ) );
    StringBuilder s = new StringBuilder();
    while( m.find() ) {
      // Group 3 is set only for a frame, and group 1 only for an opening frameset; a closing tag
      // has neither.
      s.append( m.group( 3 ) != null ? m.group( 3 ) : m.group( 1 ) != null ? m.group( 1 ) + "=" + m.group( 2 ) : "end" )
          .append( ' ' );
    }
    return s.toString().trim();
  }

  @Test
  public void framesetWrapsTheStandardFramesInTheBars()
      throws IOException
  {
    final String lists = "overview-frame.html allclasses-frame.html end ";
    // The Kenai frameset wraps the standard columns in three rows: a 100-pixel header, the columns
    // and a 25-pixel footer. An empty -kenaiframe adds no frame, so the left column keeps its
    // 30%,70% split of package list and class list.
    assertEquals( "rows=100,*,25 kenai-header.html cols=20%,80% rows=30%,70% " + lists +
                  "java/util/ArrayList.html end kenai-footer.html end", frames( "-kenaiframe", "" ) );
    // A -kenaiframe page goes first in the left column, which then splits 30%,30%,40% between it,
    // the package list and the class list.
    assertTrue( frames( "-kenaiframe", "k.html" ).contains( "cols=20%,80% rows=30%,30%,40% k.html " + lists ) );
    // java.util.List alone is one package, so there is no package list; k.html takes its place in
    // a 30%,70% split, and List becomes the initial class page.
    assertEquals( "rows=100,*,25 kenai-header.html cols=20%,80% rows=30%,70% k.html allclasses-frame.html end " +
                  "java/util/List.html end kenai-footer.html end", frames( "-kenaiframe", "k.html", "java.util.List" ) );
  }

  @Test
  public void frameListsAreLists()
      throws IOException
  {
    final Path out = run( 0 );
    // A right-pointing double angle quote plus a non-breaking space marks each list entry.
    final String m = "\u00bb&nbsp;";
    // Each row holds a page, the text expected right after the list opens, and one entry that must
    // appear; headings such as All Classes become plain list items.
    final String[][] pages = { { "allclasses-frame.html", "<li>All Classes</li>\n<li><a", m + "ArrayList</a></li>" },
                               { "overview-frame.html", "<li><a href=\"allclasses-frame.html\"", m + "java.io</a></li>" },
                               { "java/util/package-frame.html", "<li>Package</li>\n<li><a", m + "java.util</a></li>" } };
    for( String[] page : pages ) {
      final String html = read( out, page[0] );
      assertTrue( html.contains( "<ul class=\"frameTable\">\n" + page[1] ) && html.contains( page[2] ), html );
      // Every div must have been converted, not just the outer one.
      assertFalse( html.contains( "<div" ), html );
    }
  }

  @Test
  public void pagesUseCaptionsAndPrettify()
      throws IOException
  {
    final Path out = run( 0 );
    final String page = read( out, "java/util/ArrayList.html" );
    // The summary label becomes a TableCaption div after its anchor. The prettify stylesheet and
    // script are linked relative to a page two folders down, and prettyPrint runs on load after
    // windowTitle.
    for( String part : new String[]{ "<a name=\"method_summary\"></a>\n<div class=\"TableCaption\">\nMethod Summary</div>",
                                     "href=\"../../prettify.css\"", "src=\"../../prettify.js\"",
                                     "<body onload=\"windowTitle();prettyPrint();\">", "getElementById('headerTitle')" } ) {
      assertTrue( page.contains( part ), part );
    }
    // The skin suppresses horizontal rules on class pages.
    assertFalse( page.contains( "<hr" ) );
    final String use = read( out, "java/io/class-use/File.html" );
    assertTrue( use.contains( "<div class=\"TableCaption\">\nUses of File in java.io</div>" ), use );
  }

  @Test
  public void divLiConverterTurnsDivsIntoListItems()
  {
    StringWriter out = new StringWriter();
    // As the expected output shows, the frameTable div becomes the list and the header and content
    // divs become its items.
    DivLiConverter dlc = new DivLiConverter( new KenaiDocSkinWriter( null ), new PrintWriter( out, true ),
                                             "frameTable", "header", "content" );
    dlc.div( null, "frameTable" );
    dlc.div( null, "header" );
    // Text goes straight into the StringWriter between the div calls, in place of a frame's
    // content.
    out.write( "Title" );
    dlc.divEnd();
    dlc.div( null, "content" );
    out.write( "entry" );
    dlc.divEnd();
    // This third close ends the list itself.
    dlc.divEnd();
    // println writes the platform line separator, so it is normalised before comparing.
    assertEquals( "<ul class=\"frameTable\">\n<li>Title</li>\n<li>entry</li>\n</ul>\n",
                  out.toString().replace( System.lineSeparator(), "\n" ) );
    // Closing once more than was opened throws NoSuchElementException.
    assertThrows( NoSuchElementException.class, dlc::divEnd );
  }

  @Test
  public void headerWriteFailureEndsTheRun()
      throws IOException
  {
    // A directory under the header's file name, in out0, the folder of this test's first run,
    // makes writing the header fail.
    Files.createDirectories( tmp.resolve( "out0" ).resolve( KenaiSkinFactory.HEADER_NAME ) );
    final PrintStream err = System.err;
    final ByteArrayOutputStream errors = new ByteArrayOutputStream();
    // Standard error is captured so the error message can be checked.
    System.setErr( new PrintStream( errors, true ) );
    try {
      run( 1 );
    }
    finally {
      // Restored in finally, so a failed assertion inside run cannot leave stderr captured for
      // later tests.
      System.setErr( err );
    }
    // The reported error must name the header file that could not be written.
    assertTrue( errors.toString().contains( KenaiSkinFactory.HEADER_NAME ), errors.toString() );
  }

}
