/*
 * Builds the top-level frameset page. An outer frameset sized 100, * and 25 wraps the header bar
 * page, the inherited frames and the footer bar page. When a -kenaiframe value is configured, the
 * left column gets an extra frame for it, stacked above the package and class lists. Otherwise the
 * inherited left layouts are used unchanged. Borders and resizing of the list frames are turned
 * off.
 */
package uk.org.synotra.doclets.skin.kenai;

import java.io.IOException;

import uk.org.synotra.doclets.formats.html.ConfigurationImpl;
import uk.org.synotra.doclets.formats.html.FrameOutputWriter;
import uk.org.synotra.util.state.TriState;
import uk.org.synotra.util.string.StringUtils;

public class KenaiFrameOutputWriter
    extends FrameOutputWriter
{

  public KenaiFrameOutputWriter( final ConfigurationImpl configuration,
                                 final String filename )
      throws IOException
  {
    super( configuration, filename );
  }

  @Override
  protected void printFrameDetails()
  {
    // The three sizes pair with the three children printed below, in order: header bar, inherited
    // frames, footer bar.
    sw.frameSet( this, "", null, null, "top.loadFrames()", getFrameSetBorder(), true, new String[]{
          "100", "*", "25" } );
    printBar( KenaiSkinFactory.HEADER_NAME, "kenaiHeader" );

    super.printFrameDetails();

    printBar( KenaiSkinFactory.FOOTER_NAME, "kenaiFooter" );
    // Closes the outer frameset opened above, after the footer frame.
    sw.frameSetEnd( this );
  }

  protected void printBar( final String src,
                           final String id )
  {
    sw.frame( this, src, id, "", null, null, null, TriState.FALSE, true, getFrameSetBorder() );

  }

  @Override
  protected void printSinglePackageLeftFrame()
  {
    // An empty -kenaiframe falls back to the inherited layout; the cast requires the configured
    // skin factory to be a KenaiSkinFactory.
    if( StringUtils.isStringEmpty( ( (KenaiSkinFactory) configuration.getSkinFactory() ).kenaiFrame ) ) {
      super.printSinglePackageLeftFrame();
    }
    else {
      // One size per frame printed next, in the same order: 30% for the configured frame and 70%
      // for all classes; frameSetEnd below closes this frameset.
      printMultiplePackageLeftFrameTag( new String[]{
            "30%", "70%" } );
      printKenaiFrameTag();
      printAllClassesFrameTag();
      sw.frameSetEnd( this );
    }
  }

  @Override
  protected void printMultiplePackageLeftFrame()
  {
    if( StringUtils.isStringEmpty( ( (KenaiSkinFactory) configuration.getSkinFactory() ).kenaiFrame ) ) {
      super.printMultiplePackageLeftFrame();
    }
    else {
      // Three sizes for the three frames that follow: configured frame 30%, package list 30%,
      // class list 40%.
      printMultiplePackageLeftFrameTag( new String[]{
            "30%", "30%", "40%" } );
      printKenaiFrameTag();
      printAllPackagesFrameTag();
      printAllClassesFrameTag();
      sw.frameSetEnd( this );
    }
  }

  protected void printKenaiFrameTag()
  {
    // The frame's source is the raw -kenaiframe value, and the frame is named kenaiFrame.
    sw.frame( this, ( (KenaiSkinFactory) configuration.getSkinFactory() ).kenaiFrame, "kenaiFrame",
              "Kenai.com frame", null, null, null, null, true, false );
  }

  @Override
  protected boolean getAllClassesFrameNoresize()
  {
    return true;
  }

  @Override
  protected boolean getAllClassesFrameBorder()
  {
    return false;
  }

  @Override
  protected boolean getAllPackagesFrameNoresize()
  {
    return true;
  }

  @Override
  protected boolean getAllPackagesFrameBorder()
  {
    return false;
  }

  @Override
  protected boolean getFrameSetBorder()
  {
    return false;
  }

}
