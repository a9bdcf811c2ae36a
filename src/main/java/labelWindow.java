/*
 * Runs a setup wizard as a borderless AWT window drawn entirely from images, with fixed-size
 * rectangles acting as buttons. Current_Page decides three things: which background and button
 * images paint draws, which rectangles mouseMoved hit-tests, and which MR* handler mouseReleased
 * calls. Each handler changes Current_Page, loads the next page's images through ReadImage and
 * asks for a repaint. A long step blocks input with DialogActiveFlag, creates a worker object and
 * starts a second thread on run(). That thread animates eight frames while the worker is alive,
 * then picks the next page from the worker's result flags. A thread named "AmiLogo" redraws the
 * corner logo every 100 ms for as long as the window exists, so paint and update have a shortcut
 * path for logo-only redraws.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Choice;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

class labelWindow extends Window implements MouseMotionListener ,FocusListener, Runnable
{
   /**
    * Latest pointer position in window coordinates. Every mouse handler writes it before running
    * hit tests; mouseDragged overwrites it again with the translated point before moving the
    * window.
    */
   private Point CurPoint=new Point();
   /**
    * Pointer position at the previous hit test. mousePosition compares it with the new position,
    * so a button area is repainted only when the pointer crosses its border, not on every move
    * inside it.
    */
   private Point LastPoint=new Point(); 
   /**
    * Drag anchor in screen-like coordinates: the press point plus the window origin at press time.
    * Set in mousePressed and subtracted in mouseDragged.
    */
   private Point PressPoint=new Point(); 
   /**
    * Scratch copy of the window origin, refreshed from getLocation in both mousePressed and
    * mouseDragged before translating the event point.
    */
   private Point WinOrgPoint=new Point();
   /**
    * Window origin frozen at press time. The drag formula adds the pointer travel to this value
    * rather than to the live origin, so the travel never accumulates twice.
    */
   private Point PressOrgPoint=new Point();
   /**
    * Origin for the title strip and the logo frame, set to (0,0) in the constructor.
    */
   private Point TitleOrgPoint;  
   /**
    * Origin for each page body, (0,114). It sits directly under the 114-pixel title, which is also
    * the height of the logo repaint area in run().
    */
   private Point TextOrgPoint;
   
   /**
    * Five hit areas in window coordinates. Their meaning and size depend on the page: Welcome uses
    * wide, staggered rows, and most later pages narrow Button4 (Next) and Button5 (Back) to 120x52
    * at x=630.
    */
   public Rectangle Rect_Button1;
   public Rectangle Rect_Button2;
   public Rectangle Rect_Button3;
   public Rectangle Rect_Button4;
   public Rectangle Rect_Button5;
   /**
    * Close button in the top-right corner, 61x32 at x=689, so it ends at x=750 like every Welcome
    * row. It is hit-tested on every page.
    */
   public Rectangle Rect_ButtonExit;
   
   /**
    * Yes and No option areas, used only on the PPPoE question page. Both are 60x28 at x=453, with
    * Yes at y=219 and No 35 pixels lower, so they never overlap.
    */
   public Rectangle Rect_ButtonPoEYes;
   public Rectangle Rect_ButtonPoENo;
      
   /**
    * Hover state per button: true while the pointer is inside that button's rectangle. mouseMoved
    * and mouseDragged set these flags; paint reads them to choose the On or Off image, and the
    * release handlers read them to decide which button was hit.
    */
   public boolean Button1Flag;
   public boolean Button2Flag;
   public boolean Button3Flag;
   public boolean Button4Flag;
   public boolean Button5Flag;
   /**
    * Hover flag for the close button; mouseReleased opens the exit prompt when it is still true on
    * release.
    */
   public boolean ButtonExitFlag;
   /**
    * True from a press on the close button until the release, so paint draws the pressed close
    * image in that window.
    */
   public boolean ButtonExitClickFlag;
   
   /**
    * Current Yes/No answer on the PPPoE page. mousePressed keeps exactly one of the pair true, Yes
    * starts selected, and MRIsUsePPPoE copies the Yes flag into IsUsePPPoEFlag.
    */
   public boolean ButtonPoEYesFlag;
   public boolean ButtonPoENoFlag;
   
   /**
    * Set when a press lands on a button the page offers, or on the close button; cleared on
    * release. While it is false, a drag moves the window instead of acting as a button press.
    */
   public boolean MouseDownFlag;
   /**
    * Result of AdapterInfo.IsRasConnected. When true, the DSL path skips the PPPoE question and
    * the wireless step leads to the PPPoE setup page.
    */
   public boolean IsRasConnected;
   /**
    * Copied from the Yes/No answer on the PPPoE page. When true, MRWirelessSetup chooses the PPPoE
    * setup page.
    */
   public boolean IsUsePPPoEFlag;
   /**
    * True for the DSL path and false for cable. It chooses which step-3 page Back returns to and
    * which finish image is shown.
    */
   public boolean IsSelectDslModemFlag;
   /**
    * Static so the nested listener can test it without going through the owner. While it is true,
    * every mouse and focus handler returns at once, which blocks input during worker runs and
    * dialogs.
    */
   public static boolean DialogActiveFlag;
   /**
    * Makes the logo thread hold frame 24 instead of cycling. run() sets it before each progress
    * animation, and the Ami* methods clear it once the worker has ended.
    */
   public boolean PaintlightestLogoFlag;
   /**
    * True when the wizard is configuring an additional PC. It sends successful checks to the
    * second completed page, and sends Back from the OS instruction pages to the other-PC page.
    */
   public boolean IsConfigureOtherPCFlag;
   /**
    * True while a progress animation runs. paint then draws only the current frame and the
    * counter, and update clips drawing to the 450x120 area at (160,160).
    */
   public boolean AmiFlag;
   /**
    * Set by the animating thread before each repaint request and cleared by paint once that frame
    * has been drawn.
    */
   public boolean PaintAmiFlag;
   /**
    * Set by the logo thread to ask paint for a logo-only redraw; paint clears it. The logo thread
    * sets it only when no full repaint is pending.
    */
   public boolean LogoAmiFlag;
   /**
    * Requests full-page redraws. paint keeps requesting repaints until RePaintTimes reaches 2, so
    * each page change is drawn twice.
    */
   public boolean RePaintFlag;
   /**
    * Marks that the static-IP route through the OS instruction pages has been taken. Later step-3
    * handlers then skip the Windows 98 state write, and MRWelcome skips re-reading adapter data.
    */
   public boolean IsStaticIPFlag;
   /**
    * Guards AdapterInfo.EndWaitWindow so it runs only once, on the first full paint.
    */
   public boolean EndWaitWindowFlag;
   /**
    * Counts full paints while RePaintFlag is set; paint resets it to zero at 2.
    */
   public int RePaintTimes;
      
   private Image Image_Title;
   private Image Image_Welcome;
   
   private Image Image_Set1stPC_On;
   private Image Image_Set1stPC_Off;
   
   private Image Image_ContactZyXEL_On;
   private Image Image_ContactZyXEL_Off;
   private Image Image_Exit_On;
   private Image Image_Exit_Off;
   
   private Image Image_ContactZyXEL;
   private Image Image_ContactUs_On;
   private Image Image_ContactUs_Off;
   private Image Image_Back_On;
   private Image Image_Back_Off;
   
   private Image Image_ChkNetCon;
   private Image Image_Next_On;
   private Image Image_Next_Off;
   
   private Image Image_SelectModem;
   private Image Image_DSL_On;
   private Image Image_DSL_Off;
   private Image Image_Cable_On;
   private Image Image_Cable_Off;
   
   private Image Image_IsUsePPPoE;
   private Image Image_PoE_Yes_On;
   private Image Image_PoE_Yes_Off;
   private Image Image_PoE_No_On;
   private Image Image_PoE_No_Off;
   
   private Image Image_SetupOtherPC;
   private Image Image_Completed2;
   private Image Image_Finish_On;
   private Image Image_Finish_Off;
   
   /**
    * Eight animation frames for the current progress step. A handler reloads them from a different
    * file set before it starts a worker; the index always cycles 0 to 7.
    */
   private Image Image_Ami[] = new Image [8] ;
   /**
    * Twenty-five logo frames, light0 to light24, loaded in the constructor. The logo thread
    * selects among them, and index 24 is the frame held while a worker runs.
    */
   private Image Image_Air[] = new Image [25] ;
   /**
    * Logo frame last chosen by the logo thread and drawn at (0,0) by paint.
    */
   private Image NowLogoImage;
   /**
    * Animation frame last chosen by an Ami* loop and drawn at (160,160) by paint.
    */
   private Image NowImage;
   
   private Image Image_ExitB_On;
   private Image Image_ExitB_Off;
   private Image Image_ExitB_Click;
   
   private Image Image_DSLSetupStep_1;
   private Image Image_DSLSetupStep_2;
   private Image Image_DSLSetupStep_3;
   private Image Image_CableSetupStep_1;
   private Image Image_CableSetupStep_2;
   private Image Image_CableSetupStep_3;
   private Image Image_Wireless_Setup;
   
   private Image Image_W2K_DHCP_1;
   private Image Image_W2K_DHCP_2;
   private Image Image_W2K_DHCP_3;
   private Image Image_W98_DHCP_1;
   private Image Image_W98_DHCP_2;
   private Image Image_W98_DHCP_3;
   private Image Image_WNT_DHCP_1;
   private Image Image_WNT_DHCP_2;
   private Image Image_WNT_DHCP_3;
   private Image Image_WXP_DHCP_1;
   private Image Image_WXP_DHCP_2;
   private Image Image_WXP_DHCP_3;
   
   private Image Image_DSL_DHCP_Setup;
   private Image Image_DSL_PPPoE_Setup;
   private Image Image_DSL_StaticIP_Setup;
   private Image Image_Cable_DHCP_Setup;
   private Image Image_Cable_StaticIP_Setup;
   private Image Image_Completed;
  
   /**
    * Sounds loaded relative to the working directory. clip plays on a button press and clip_close
    * on a close-button press.
    */
   private AudioClip clip;
   private AudioClip clip_close;
   private URL currentDirURL;
   
   /**
    * Decimal text of the current worker's process counter. paint draws it centred on x=563 at
    * baseline y=262, under the animation frame.
    */
   String ProcessText;
   Font font;
   Font font1;
   /**
    * Metrics of the 14-point font, fetched on each animation paint to centre ProcessText.
    */
   FontMetrics fm;
      
   private int NicNum;
   /**
    * Zero-based adapter choice. The adapter queries pass SelectedNic+1, so the initial value 0
    * requests adapter 1.
    */
   private int SelectedNic;
   /**
    * Value of the os.name property. Every OS-specific branch compares it case-insensitively
    * against exact names such as "Windows 2000".
    */
   String OsName;
   /**
    * Page being shown. It is one of the WizardData.Page_* constants and drives mouse hit-testing,
    * release dispatch, run() dispatch and painting.
    */
   private int Current_Page;
   /**
    * Shared by every ReadImage call. Images are registered under caller-chosen IDs, and waitForID
    * waits on all images registered under that ID.
    */
   MediaTracker tracker=new MediaTracker(this);
   /**
    * Field used as a loop counter and frame index by the constructor, the MR* handlers on the
    * event thread and the Ami* loops on progress threads.
    */
   int i;
   
   /**
    * First holds the logo thread, then is overwritten by each progress thread. The logo thread
    * keeps running because run() steers by thread name, not by this field.
    */
   Thread MainThread;
   /**
    * Worker objects polled by the Ami* methods through isAlive, a public process counter and a
    * result flag (PingFlag or TelnetFlag).
    */
   PingThread ping1;
   TelnetThread telnet;
   CfgDslDhcpThread CfgDslDhcp;
   CfgDslPPPoEThread CfgDslPPPoE;
   CfgCableStaticIPThread CfgCableStaticIP;
   /**
    * Static adapter record shared across pages. Its host, domain, address, mask, gateway and DNS
    * fields fill the setup text fields, and bDhcp chooses between the DHCP and static-IP pages.
    */
   public static LPNICINFO NicInfo;
       
   /**
    * Input fields positioned by absolute coordinates because the layout is null. All start hidden;
    * each page handler shows, places and hides the fields that page needs.
    */
   TextField TextHostName;       
   TextField TextDomainName;     
   TextField TextUserName;       
   TextField TextPassWord;       
   TextField TextConfirmPW;      
   TextField TextIpAddress;      
   TextField TextIpMask;         
   TextField TextDefGateway;     
   TextField TextPriDNS;         
   TextField TextSndDNS; 
   TextField TextEssid;
   /**
    * Wireless channel list "1" to "11", shown on the wireless page together with TextEssid.
    */
   Choice ChoiceChannel;         
         
   /**
    * Builds every widget hidden and sets the initial hit areas and flags. It then loads the logo
    * frames, sounds and first-page images, and starts the logo thread last, because run() draws
    * from Image_Air and repaints straight away.
    */
   labelWindow(AppFrame myFrame)
   {
      super(myFrame);
      // Presses, releases and clicks go to the nested handler; moves and drags go to this class's
      // own listener methods.
      addMouseListener(new MouseEventHandler(this));
      addMouseMotionListener(this);
      addFocusListener(this);      
      // With no layout manager, the setSize and setLocation calls below are the final geometry.
      // Fields given no location here are placed later by the page that shows them.
      this.setLayout(null);
      TextHostName=new TextField("Host Name");
     
      this.add(TextHostName);
      TextHostName.setSize(169,18);
      TextHostName.setVisible(false);   
      TextDomainName=new TextField("Domain Name");
      this.add(TextDomainName);
      TextDomainName.setSize(169,18);
      TextDomainName.setVisible(false); 
      TextUserName=new TextField("");
      this.add(TextUserName);
      TextUserName.setSize(116,18);
      TextUserName.setVisible(false);
      TextPassWord=new TextField("");
      this.add(TextPassWord);
      TextPassWord.setSize(116,18);
      TextPassWord.setVisible(false);
      // Both password fields echo '*' instead of the typed characters.
      TextPassWord.setEchoChar('*');
      TextConfirmPW=new TextField("");
      this.add(TextConfirmPW);
      TextConfirmPW.setSize(116,18);
      TextConfirmPW.setVisible(false);
      TextConfirmPW.setEchoChar('*');
      TextIpAddress=new TextField("");
      this.add(TextIpAddress);
      TextIpAddress.setSize(158,18);
      TextIpAddress.setVisible(false);
      TextIpMask=new TextField("");
      this.add(TextIpMask);
      TextIpMask.setSize(158,18);
      TextIpMask.setVisible(false);
      TextDefGateway=new TextField("");
      this.add(TextDefGateway);
      TextDefGateway.setSize(158,18);
      TextDefGateway.setVisible(false);
      TextPriDNS=new TextField("");
      this.add(TextPriDNS);
      TextPriDNS.setSize(158,18);
      TextPriDNS.setVisible(false);
      TextSndDNS=new TextField("");
      this.add(TextSndDNS);
      TextSndDNS.setSize(158,18);
      TextSndDNS.setVisible(false);
      TextEssid=new TextField("");
      this.add(TextEssid);
      TextEssid.setSize(117,20);
      TextEssid.setLocation(127,254);
      TextEssid.setVisible(false); 
      // 12-point font for the channel list; the 14-point font for the progress counter is set
      // further down.
      font1 = new Font ("Arial", Font.PLAIN, 12);
      ChoiceChannel=new Choice();
	  ChoiceChannel.add("1");
	  ChoiceChannel.add("2");
	  ChoiceChannel.add("3");
	  ChoiceChannel.add("4");
	  ChoiceChannel.add("5");
	  ChoiceChannel.add("6");
	  ChoiceChannel.add("7");
	  ChoiceChannel.add("8");
	  ChoiceChannel.add("9");
	  ChoiceChannel.add("10");
	  ChoiceChannel.add("11");
	  // Index 5 is the sixth entry, so channel "6" is preselected.
	  ChoiceChannel.select(5);
      this.add(ChoiceChannel);
      ChoiceChannel.setFont(font1);  
      ChoiceChannel.setSize(117,22);
      ChoiceChannel.setLocation(127,302);
      ChoiceChannel.setVisible(false); 	        
                          	  	
	  // Welcome hit areas: rows 52 high, each starting 52 below the one before it from y=114.
	  // Every row ends at x=750, e.g. 265+485 and 535+215.
	  Rect_Button1=new Rectangle(265, 114, 485, 52); 
      Rect_Button2=new Rectangle(370, 166, 380, 52);
      Rect_Button3=new Rectangle(450, 218, 300, 52);    
      Rect_Button4=new Rectangle(500, 270, 250, 52);   
      Rect_Button5=new Rectangle(535, 322, 215, 52);
      Rect_ButtonExit=new Rectangle(689, 0, 61, 32);
      
      Rect_ButtonPoEYes=new Rectangle(453, 219, 60, 28);
      Rect_ButtonPoENo=new Rectangle(453, 254, 60, 28);
           
      // Title and logo both draw from (0,0); page bodies start 114 pixels down.
      TitleOrgPoint=new Point(0,0);
      TextOrgPoint=new Point(0,114);             
      
      Button1Flag=false;	
      Button2Flag=false;
      Button3Flag=false;
      Button4Flag=false;
      Button5Flag=false;
      ButtonExitFlag=false;
      ButtonExitClickFlag=false;
      
      // Yes is the default PPPoE answer, so it is drawn selected on the first visit.
      ButtonPoEYesFlag=true;
      ButtonPoENoFlag=false;
      
      PaintAmiFlag=false;
      PaintlightestLogoFlag=false;
      IsConfigureOtherPCFlag=false;
      IsStaticIPFlag=false;
      AmiFlag=false;	
      LogoAmiFlag=false;   
      i=0;
      MouseDownFlag=false;    
      DialogActiveFlag=false;
      IsRasConnected=false;
      IsUsePPPoEFlag=false;
      // DSL is the default path until the cable choice on the Select Modem page clears this.
      IsSelectDslModemFlag=true;
      EndWaitWindowFlag=false;      
      font = new Font ("Arial", Font.PLAIN, 14);
      ProcessText="";

      // All per-OS branches use this value; a name that matches none of the compared strings
      // leaves those handlers without a page change.
      OsName = System.getProperty("os.name" );
       
      NicNum=0;
      SelectedNic=0;
      // Welcome is the start page unless the Windows 98 resume check below replaces it.
      Current_Page=WizardData.Page_Welcome;
      i=0;
      // Loads light0.jpg to light24.jpg into the 25 logo slots, each waiting under tracker ID 1.
      for(;i<25;i++){
         String Str="images/light"+String.valueOf(i)+".jpg";
         Image_Air[i]=ReadImage(Str,1);                                        
      } 


      // Sound URLs resolve against the working directory. Failures here are only printed, and
      // construction continues.
      File cwd = new File(System.getProperty("user.dir"));
      try { 
         currentDirURL = cwd.toURL();
      } catch (MalformedURLException err) {
         System.err.println("Bad path - terminating...\n"+err);
      }
      try { 
         clip=Applet.newAudioClip(new URL (currentDirURL,"function_b.wav"));
         clip_close=Applet.newAudioClip(new URL (currentDirURL,"window_b.wav"));
      } catch (MalformedURLException err) {
         System.err.println("Bad path - terminating...\n"+err);
      }   
          
   	  Image_Title= ReadImage("images/head.jpg",1); 		   	
   	  // Windows 98 resume path. When the run-once check passes, saved state is read back through
   	  // AdapterInfo and the wizard opens on the third Windows 98 DHCP page instead of Welcome,
   	  // with the Next/Back images and the narrow 120x52 button areas that page uses.
   	  if((OsName.equalsIgnoreCase("Windows 98")) && (AdapterInfo.IsW98RunOnce()==true)) {
         NicInfo= AdapterInfo.ReadW98RegdapterData();
         // DHCP is forced off in the restored record; MRW98Dhcp3 fetches fresh adapter data before
         // it decides anything.
         NicInfo.bDhcp=false;
         Current_Page=WizardData.Page_W98_DHCP_3;
         // The four path flags come from the restored record, so Back and the later steps follow
         // the same route as before the restart.
         IsRasConnected=NicInfo.bIsRasConnected;
         IsUsePPPoEFlag=NicInfo.bIsUsePPPoE;
         IsSelectDslModemFlag=NicInfo.bIsSelectDsl;
         IsConfigureOtherPCFlag=NicInfo.bIsSetOtherPC;         
         Image_W98_DHCP_3= ReadImage("images/w98_s3.jpg",1);  
       
         Image_Back_On= ReadImage("images/b_back_o.jpg",1);
         Image_Back_Off= ReadImage("images/b_back.jpg",1);  
         Image_Next_On= ReadImage("images/b_next_o.jpg",1);
         Image_Next_Off= ReadImage("images/b_next.jpg",1);
         Rect_Button4=new Rectangle(630, 270, 120, 52);   
         Rect_Button5=new Rectangle(630, 322, 120, 52);
         // Marks the static-IP route as already taken, so the step-3 handlers skip the Windows 98
         // state write and MRWelcome skips re-reading adapter data.
         IsStaticIPFlag=true;	 	        	    
   	  } else {
         // Normal start: only the Welcome background and its three button image pairs are needed.
         Image_Welcome= ReadImage("images/welcome.jpg",1);    	  	  	         
         Image_Set1stPC_On= ReadImage("images/b_w_setup1_o.jpg",1);
         Image_Set1stPC_Off= ReadImage("images/b_w_setup1.jpg",1); 
         Image_ContactZyXEL_On= ReadImage("images/b_w_contact_o.jpg",1);
         Image_ContactZyXEL_Off= ReadImage("images/b_w_contact.jpg",1);
         Image_Exit_On= ReadImage("images/b_w_exit_o.jpg",1);
         Image_Exit_Off= ReadImage("images/b_w_exit.jpg",1);         	
      }     
      // Close-button images are loaded on both paths, since every page draws the close button.
      Image_ExitB_On= ReadImage("images/b_close_o.jpg",1); 
      Image_ExitB_Off= ReadImage("images/b_close.jpg",1); 
      Image_ExitB_Click= ReadImage("images/b_close_p.jpg",1); 
      RePaintTimes=0;
      RePaintFlag=false;              
                      
      // The name lets run() tell this thread apart from the unnamed progress threads started
      // later.
      MainThread = new Thread (this);  // create thread object 
      MainThread.setName("AmiLogo");
      MainThread.start();              // run() will be called after start() 	
   }
   
   /**
    * Refreshes every hover flag at the drag point. Unless the press landed on a button, it then
    * moves the window so the spot under the pointer stays fixed.
    */
   public void mouseDragged(MouseEvent e)
   {     
   	// Ignored while a dialog or worker run holds the window.
   	if(DialogActiveFlag==true)	return;   	
        CurPoint=e.getPoint();
                    	
      Button1Flag=mousePosition(Rect_Button1,CurPoint);
      Button2Flag=mousePosition(Rect_Button2,CurPoint);
      Button3Flag=mousePosition(Rect_Button3,CurPoint);
      Button4Flag=mousePosition(Rect_Button4,CurPoint);
      Button5Flag=mousePosition(Rect_Button5,CurPoint);
      ButtonExitFlag=mousePosition(Rect_ButtonExit,CurPoint);  
      // Dragging onto the close button also marks it as pressed, so its pressed image shows;
      // dragging off clears the mark.
      ButtonExitClickFlag=mousePosition(Rect_ButtonExit,CurPoint);  
            
      // Stored before the point is translated, so LastPoint stays in window coordinates for the
      // next hit test.
      LastPoint=CurPoint;
      // MouseDownFlag is false here only when the press missed every active button and the close
      // button, so grabbing empty space drags the window.
      if(MouseDownFlag==false) {
	      WinOrgPoint=getLocation();
	      // Applies the same translation mousePressed used for PressPoint, so both points are in
	      // the same terms and their difference is the travel.
	      e.translatePoint(WinOrgPoint.x,WinOrgPoint.y);
    	  CurPoint=e.getPoint();
	      // New origin = origin at press + pointer travel since the press. Example: window at
	      // (100,50) and press at local (20,10) give PressPoint (120,60). A pointer now at screen
	      // (150,80) moves the window to (100+150-120, 50+80-60) = (130,70).
	      setLocation(PressOrgPoint.x+CurPoint.x-PressPoint.x,PressOrgPoint.y+CurPoint.y-PressPoint.y);
	   }	
   }
           
   /**
    * Clears all hover flags, then re-tests only the buttons that exist on the current page, so a
    * button absent from the page never lights up.
    */
   public void mouseMoved(MouseEvent e)
   {
   	// Ignored while a dialog or worker run is active; the hover flags keep their last values.
   	if(DialogActiveFlag==true)	return;
        CurPoint=e.getPoint();    	
      Button1Flag=false;	
      Button2Flag=false;
      Button3Flag=false;
      Button4Flag=false;
      Button5Flag=false;
      ButtonExitFlag=false;
      // A page value not listed here leaves every hover flag false and LastPoint unchanged.
      switch (Current_Page) {
      // Welcome tests all five rows, although paint draws images only for rows 3 to 5.
      case WizardData.Page_Welcome:
         Button1Flag=mousePosition(Rect_Button1,CurPoint);
         Button2Flag=mousePosition(Rect_Button2,CurPoint);
         Button3Flag=mousePosition(Rect_Button3,CurPoint);
         Button4Flag=mousePosition(Rect_Button4,CurPoint);
         Button5Flag=mousePosition(Rect_Button5,CurPoint);  
         ButtonExitFlag=mousePosition(Rect_ButtonExit,CurPoint);      
         LastPoint=CurPoint;                      
         break;
      // Both completed pages offer only Finish (Button5) and the close button.
      case WizardData.Page_Completed2:
      case WizardData.Page_Completed:
         Button5Flag=mousePosition(Rect_Button5,CurPoint);   
         ButtonExitFlag=mousePosition(Rect_ButtonExit,CurPoint);
         LastPoint=CurPoint;
         break;   
      // Select Modem has three choices: Button3 is Cable, Button4 DSL and Button5 Back, as paint
      // draws them.
      case WizardData.Page_SelectModem:
         Button3Flag=mousePosition(Rect_Button3,CurPoint);
         Button4Flag=mousePosition(Rect_Button4,CurPoint);
         Button5Flag=mousePosition(Rect_Button5,CurPoint);
         ButtonExitFlag=mousePosition(Rect_ButtonExit,CurPoint);
         LastPoint=CurPoint;  
         break;
      // Two-button pages: Button4 is Next (Contact Us on the contact page) and Button5 is Back. On
      // the PPPoE question page, the Yes/No options are handled in mousePressed.
      case WizardData.Page_CheckNetCon:
      case WizardData.Page_IsUsePPPoE:
      case WizardData.Page_DSLSetupStep_1:   
      case WizardData.Page_DSLSetupStep_2:
      case WizardData.Page_DSLSetupStep_3:
      case WizardData.Page_CableSetupStep_1:  
      case WizardData.Page_CableSetupStep_2:
      case WizardData.Page_CableSetupStep_3:
      case WizardData.Page_W98_DHCP_1:
      case WizardData.Page_W98_DHCP_2:
      case WizardData.Page_W98_DHCP_3:
      case WizardData.Page_WNT_DHCP_1: 
      case WizardData.Page_WNT_DHCP_2:
      case WizardData.Page_WNT_DHCP_3:
      case WizardData.Page_W2K_DHCP_1:
      case WizardData.Page_W2K_DHCP_2:
      case WizardData.Page_W2K_DHCP_3: 
      case WizardData.Page_WXP_DHCP_1:
      case WizardData.Page_WXP_DHCP_2: 
      case WizardData.Page_WXP_DHCP_3:
      case WizardData.Page_DSL_DHCP_Setup: 
      case WizardData.Page_DSL_StaticIP_Setup:   
      case WizardData.Page_DSL_PPPoE_Setup:
      case WizardData.Page_Cable_DHCP_Setup:  
      case WizardData.Page_Cable_StaticIP_Setup:
      case WizardData.Page_ContactZyXEL: 
      case WizardData.Page_SetupOtherPC:                             
         Button4Flag=mousePosition(Rect_Button4,CurPoint);
         Button5Flag=mousePosition(Rect_Button5,CurPoint);
         ButtonExitFlag=mousePosition(Rect_ButtonExit,CurPoint); 
         LastPoint=CurPoint;   
         break;        
      case WizardData.Page_Wireless_Setup:
         Button4Flag=mousePosition(Rect_Button4,CurPoint);
         Button5Flag=mousePosition(Rect_Button5,CurPoint);
         ButtonExitFlag=mousePosition(Rect_ButtonExit,CurPoint);
         LastPoint=CurPoint;  
         break;               
      }                    
   }
   
   /**
    * Returns whether Point lies inside Rect, and repaints just Rect when the pointer has crossed
    * its border since LastPoint, in either direction. Example: exit area (689,0,61,32), LastPoint
    * (600,10), Point (700,10) gives true and one repaint; a further move to (710,12) gives true
    * with no repaint. Callers update LastPoint afterwards, otherwise every later move would
    * repaint again.
    */
   private boolean mousePosition(Rectangle Rect,Point Point)
   {
   	boolean Flag=false;
   	
   	// Rectangle.contains includes the left and top edges and excludes the right and bottom ones,
   	// so x=750 lies outside every area ending there.
   	if(Rect.contains(Point.x,Point.y)==true) {      	
	     if(Rect.contains(LastPoint.x,LastPoint.y)==false){
	        repaint(Rect.x,Rect.y,Rect.width,Rect.height);   			
	     }
	     Flag=true;      	
   	} else{
	     Flag=false;      	
	     if(Rect.contains(LastPoint.x,LastPoint.y)==true){
	        repaint(Rect.x,Rect.y,Rect.width,Rect.height);   			
	     }	     
      }   
                
   	return Flag;
   }
   
   /**
    * Mouse-button listener kept as a static nested class with an explicit owner reference; it
    * reads and writes the window's fields directly.
    */
   static class MouseEventHandler extends MouseAdapter {
      private final labelWindow owner;
      
      MouseEventHandler(labelWindow owner) {
         this.owner = owner;
      }
      
      public void mouseClicked(MouseEvent e)
      {
	     // A click forces another full repaint only while a page change is still being redrawn.
	     if(owner.RePaintFlag==true){
	        owner.repaint(); 
	     }   
      }  
          
      /**
       * Records the drag anchor, then sets MouseDownFlag and plays the press sound when the
       * pointer is over a button the current page offers. On the PPPoE page it also switches the
       * Yes/No answer. Acting on the button is left to the release handler.
       */
      public void mousePressed(MouseEvent e)
      {  
         if(DialogActiveFlag==true)	return;
           
         // Hit-testing the close button needs the press point in window coordinates, so it runs
         // before translatePoint changes the event.
         owner.CurPoint=e.getPoint();    	 	
         // A close-button press is tracked separately, so paint shows its pressed image until
         // release.
         owner.ButtonExitClickFlag=owner.mousePosition(owner.Rect_ButtonExit,owner.CurPoint);
         	
	     // PressOrgPoint keeps the window origin at press time and PressPoint the translated press
	     // point; mouseDragged moves the window by the difference.
	     owner.WinOrgPoint=owner.getLocation();
	     e.translatePoint(owner.WinOrgPoint.x,owner.WinOrgPoint.y);
         owner.PressOrgPoint=owner.WinOrgPoint;
         owner.PressPoint=e.getPoint();  
         // Most cases rely on the hover flags from the last move instead of testing again at the
         // press point.
         switch (owner.Current_Page) {
         // Any of the five Welcome rows counts, matching the rows mouseMoved tests.
         case WizardData.Page_Welcome:
	        if((owner.Button1Flag==true) || (owner.Button2Flag==true) || (owner.Button3Flag==true) || (owner.Button4Flag==true) || (owner.Button5Flag==true)) {
   	           owner.MouseDownFlag=true;    	   
               owner.clip.play();    	    		  
	        }         
            break;
         case WizardData.Page_Completed2:
         case WizardData.Page_Completed:
	        if(owner.Button5Flag==true) {
   	           owner.MouseDownFlag=true;    	   
               owner.clip.play();    	    		  
	        }       	 	
         	break;          	 	
         case WizardData.Page_CheckNetCon:
         case WizardData.Page_DSLSetupStep_1:   
         case WizardData.Page_DSLSetupStep_2:
         case WizardData.Page_DSLSetupStep_3:
         case WizardData.Page_CableSetupStep_1:  
         case WizardData.Page_CableSetupStep_2:
         case WizardData.Page_CableSetupStep_3:
         case WizardData.Page_W98_DHCP_1:
         case WizardData.Page_W98_DHCP_2:
         case WizardData.Page_W98_DHCP_3:
         case WizardData.Page_WNT_DHCP_1: 
         case WizardData.Page_WNT_DHCP_2:
         case WizardData.Page_WNT_DHCP_3:
         case WizardData.Page_W2K_DHCP_1:
         case WizardData.Page_W2K_DHCP_2:
         case WizardData.Page_W2K_DHCP_3: 
         case WizardData.Page_WXP_DHCP_1:
         case WizardData.Page_WXP_DHCP_2: 
         case WizardData.Page_WXP_DHCP_3:
         case WizardData.Page_DSL_DHCP_Setup: 
         case WizardData.Page_DSL_StaticIP_Setup:  
         case WizardData.Page_DSL_PPPoE_Setup:                           
         case WizardData.Page_Cable_DHCP_Setup:  
         case WizardData.Page_Cable_StaticIP_Setup: 
         case WizardData.Page_ContactZyXEL:
	     case WizardData.Page_SetupOtherPC:       
	        if((owner.Button4Flag==true) || (owner.Button5Flag==true)) {
   	           owner.MouseDownFlag=true;    	   
               owner.clip.play();    	    		  
	        }         
	     	break;         
         case WizardData.Page_SelectModem:
	        if((owner.Button3Flag==true) || (owner.Button4Flag==true) || (owner.Button5Flag==true)) {
   	           owner.MouseDownFlag=true;    	   
               owner.clip.play();    	    		  
	        }         
	     	break;
	     // Here the hover flags are recomputed from the press point before they are read, instead
	     // of coming from the last move.
	     case WizardData.Page_Wireless_Setup: 
	        owner.Button4Flag=owner.mousePosition(owner.Rect_Button4,owner.CurPoint);
            owner.Button5Flag=owner.mousePosition(owner.Rect_Button5,owner.CurPoint);
            owner.ButtonExitFlag=owner.mousePosition(owner.Rect_ButtonExit,owner.CurPoint);
	        if((owner.Button4Flag==true) || (owner.Button5Flag==true)) {
   	           owner.MouseDownFlag=true;    	   
               owner.clip.play();    	    		  
	        }                	 	
         	break;	
	     // Next/Back presses play the sound as on other pages; the two ifs below handle the Yes/No
	     // options.
	     case WizardData.Page_IsUsePPPoE:
	        if((owner.Button4Flag==true) || (owner.Button5Flag==true)) {
   	           owner.MouseDownFlag=true;    	   
               owner.clip.play();    	    		  
	        }
            // Pressing the unselected option swaps the answer and repaints both option areas;
            // pressing the selected one changes nothing. The two ifs never both fire: after the
            // first swap the point is inside the No area, which does not overlap the Yes area.
            if((owner.ButtonPoEYesFlag==true) && (owner.Rect_ButtonPoENo.contains(owner.CurPoint.x,owner.CurPoint.y)==true)){
               owner.MouseDownFlag=true;
               owner.ButtonPoEYesFlag=false;   
               owner.ButtonPoENoFlag=true;
   	           owner.repaint(owner.Rect_ButtonPoEYes.x,owner.Rect_ButtonPoEYes.y,owner.Rect_ButtonPoEYes.width,owner.Rect_ButtonPoEYes.height);  
   	           owner.repaint(owner.Rect_ButtonPoENo.x,owner.Rect_ButtonPoENo.y,owner.Rect_ButtonPoENo.width,owner.Rect_ButtonPoENo.height);                             
                
            }    
            if((owner.ButtonPoENoFlag==true) && (owner.Rect_ButtonPoEYes.contains(owner.CurPoint.x,owner.CurPoint.y)==true)){
               owner.MouseDownFlag=true;
               owner.ButtonPoEYesFlag=true;   
               owner.ButtonPoENoFlag=false;
   	           owner.repaint(owner.Rect_ButtonPoEYes.x,owner.Rect_ButtonPoEYes.y,owner.Rect_ButtonPoEYes.width,owner.Rect_ButtonPoEYes.height);  
   	           owner.repaint(owner.Rect_ButtonPoENo.x,owner.Rect_ButtonPoENo.y,owner.Rect_ButtonPoENo.width,owner.Rect_ButtonPoENo.height);                             
                
            }        	       	 	 
         	break;	         	         
         }
         
	     // The close-button press is handled on every page, after the page switch.
	     if(owner.ButtonExitClickFlag==true) {
	        owner.MouseDownFlag=true;
            owner.clip_close.play();	        
	        owner.repaint(owner.Rect_ButtonExit.x,owner.Rect_ButtonExit.y,owner.Rect_ButtonExit.width,owner.Rect_ButtonExit.height);
	     }    
      }
         
      /**
       * Sends the release to the current page's MR handler, which reads the hover flags to see
       * which button was under the pointer. It then clears the press state and opens the exit
       * prompt if the pointer was on the close button. Since only hover flags are read, the button
       * under the release point is the one that acts.
       */
      public void mouseReleased(MouseEvent e)
      {	
         // While blocked, MouseDownFlag and ButtonExitClickFlag are not reset either.
         if(DialogActiveFlag==true)	return;
              
         switch (owner.Current_Page) {
         case WizardData.Page_Welcome:
            owner.MRWelcome();
            break;
         case WizardData.Page_CheckNetCon: 
            owner.MRCheckNetCon();
            break;
         case WizardData.Page_SelectModem:
            owner.MRSelectModem();
            break;
         case WizardData.Page_IsUsePPPoE:
            owner.MRIsUsePPPoE();
            break;
         // The completed pages have no MR method; Finish is handled inline.
         case WizardData.Page_Completed2: 
         case WizardData.Page_Completed:
            // Finish calls AdapterInfo.ContactUS and AdapterInfo.CloseDosWindow, then ends the JVM
            // with status 0.
            if(owner.Button5Flag==true){
               AdapterInfo.ContactUS();
               AdapterInfo.CloseDosWindow();              
               System.exit(0);	    
            }       
            break;  
                                
         case WizardData.Page_DSLSetupStep_1:
            owner.MRDslSetupStep1();
            break;   
         case WizardData.Page_DSLSetupStep_2:
            owner.MRDslSetupStep2();
            break; 
         case WizardData.Page_DSLSetupStep_3:
            owner.MRDslSetupStep3();
            break;                                       
         case WizardData.Page_CableSetupStep_1:
            owner.MRCableSetupStep1();
            break;
         case WizardData.Page_CableSetupStep_2:
            owner.MRCableSetupStep2();
            break; 
         case WizardData.Page_CableSetupStep_3:
            owner.MRCableSetupStep3();
            break;
          case WizardData.Page_W98_DHCP_1:
            owner.MRW98Dhcp1();
            break;    
          case WizardData.Page_W98_DHCP_2:
            owner.MRW98Dhcp2();
            break;  
          case WizardData.Page_W98_DHCP_3:
            owner.MRW98Dhcp3();
            break;    
          case WizardData.Page_WNT_DHCP_1:
            owner.MRWNTDhcp1();
            break;    
          case WizardData.Page_WNT_DHCP_2:
            owner.MRWNTDhcp2();
            break;  
          case WizardData.Page_WNT_DHCP_3:
            owner.MRWNTDhcp3();
            break;            
          case WizardData.Page_W2K_DHCP_1:
            owner.MRW2KDhcp1();
            break;  
          case WizardData.Page_W2K_DHCP_2:
            owner.MRW2KDhcp2();
            break;  
          case WizardData.Page_W2K_DHCP_3:
            owner.MRW2KDhcp3();
            break;            
           case WizardData.Page_WXP_DHCP_1:
            owner.MRWXPDhcp1();
            break;  
           case WizardData.Page_WXP_DHCP_2:
            owner.MRWXPDhcp2();
            break;  
           case WizardData.Page_WXP_DHCP_3:
            owner.MRWXPDhcp3();
            break;       
           case WizardData.Page_Wireless_Setup:
            owner.MRWirelessSetup();
            break;             
           case WizardData.Page_DSL_DHCP_Setup:
            owner.MRDslDhcpSetup();
            break;
           case WizardData.Page_DSL_StaticIP_Setup:
            owner.MRDslStaticIPSetup();
            break;
           case WizardData.Page_DSL_PPPoE_Setup:
            owner.MRDslPPPoESetup();
            break;
           case WizardData.Page_Cable_DHCP_Setup:
            owner.MRCableDhcpSetup();
            break; 
           case WizardData.Page_Cable_StaticIP_Setup:
            owner.MRCableStaticIPSetup();
            break;    
           // Contact page: Button4 calls AdapterInfo.ContactUS and stays on the page; Button5
           // returns to Welcome and restores the wide Welcome areas for buttons 4 and 5.
           case WizardData.Page_ContactZyXEL:
            if(owner.Button4Flag==true){
               AdapterInfo.ContactUS();                             
            }            
            if(owner.Button5Flag==true){
               owner.Current_Page=WizardData.Page_Welcome;
               owner.Rect_Button4=new Rectangle(500, 270, 250, 52);   
               owner.Rect_Button5=new Rectangle(535, 322, 215, 52);                                             
               owner.repaint();
            }  
	        break;           	                  	       	        
           case WizardData.Page_SetupOtherPC:
            owner.MRSetupOtherPC();
            break; 
                                                                        
         }   
         // Cleared after dispatch whatever the handler did, so the next press starts from a clean
         // state.
         owner.MouseDownFlag=false;
         owner.ButtonExitClickFlag=false;
              
         // Uses the hover flag from the last move, so the exit prompt opens only when the release
         // happens over the close button.
         if(owner.ButtonExitFlag==true) {
            owner.Exit();
         }  
      }
      
      /**
       * Entering the window while the wireless page is shown sets MouseDownFlag, which stops a
       * following drag from moving the window.
       */
      public void mouseEntered(MouseEvent e){
         if(owner.Current_Page==WizardData.Page_Wireless_Setup) {
            owner.MouseDownFlag=true;	
         }
      }   
     
      public void mouseExited(MouseEvent e){
      }         
   }
   
   public void run()
   {
       // the "AmiLogo" thread animates the logo forever; other threads run the progress animation of the current page
       String ThreadName=Thread.currentThread().getName();   	
       // The logo thread loops forever; every other thread runs the single animation that matches
       // the page at entry, then ends.
       if(ThreadName.equalsIgnoreCase("AmiLogo")){  	 
          // Logo frame order: up from 0 to 23, frame 24 six times, then down by twos from 22 to 2,
          // then 0 twice. Index 0 is never read because order starts at 1. The cycle is 42 steps
          // of 100 ms, 4.2 s.
          int LightShowOrder[]={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,24,24,24,24,24,22,20,18,16,14,12,10,8,6,4,2,0,0};
          int order=1;
          while(true)   {
	        // Reads the current index, then advances; after index 42 is used, order wraps back to
	        // 1.
	        NowLogoImage=Image_Air[LightShowOrder[order++]];
	        if(order>42){
	           order=1;
	        }
	        // While a progress animation runs, the logo stays on frame 24 instead of cycling.
	        if(PaintlightestLogoFlag==true) {
	           NowLogoImage=Image_Air[24];
	        }
	        // A logo-only paint is requested only when no full repaint is pending, so the shortcut
	        // in paint never replaces a page redraw.
	        if(RePaintFlag==false)
	           LogoAmiFlag=true;
            // The 119x114 area at the origin covers just the logo.
            repaint(0,0,119,114);    
            try {  
               Thread.sleep(100);                    
            } catch (InterruptedException e) {}   	
         }
      } else {
         // The page is read once when the progress thread starts. Each case freezes the logo,
         // waits 100 ms, then animates until its worker ends.
         switch (Current_Page) {
         case WizardData.Page_CheckNetCon:          
            PaintlightestLogoFlag=true;   	
            try {  
               Thread.sleep(100);                    
            } catch (InterruptedException e) {}           	  
            AmiCheckNetCon();
            break;
            
         // The step-3 pages, the OS instruction third pages and the other-PC page all wait on the
         // TelnetThread their handler created.
         case WizardData.Page_DSLSetupStep_3:
         case WizardData.Page_CableSetupStep_3:
         case WizardData.Page_W98_DHCP_3:
         case WizardData.Page_WNT_DHCP_3:
         case WizardData.Page_W2K_DHCP_3:
         case WizardData.Page_WXP_DHCP_3:
         case WizardData.Page_SetupOtherPC:
            if(!ThreadName.equalsIgnoreCase("AmiLogo")) {
              PaintlightestLogoFlag=true;   	
              try {
                Thread.sleep(100);                    
              } catch (InterruptedException e) {}           	  
              AmiCheckRouterCon();
            }
            break;


         // The DSL and cable DHCP pages share one routine, which polls CfgDslDhcp.
         case WizardData.Page_DSL_DHCP_Setup:
         case WizardData.Page_Cable_DHCP_Setup:
            PaintlightestLogoFlag=true;   	
            try {  
               Thread.sleep(100);                    
            } catch (InterruptedException e) {}           	  
            AmiModemDhcpSetup();
            break;
         // DSL static IP polls the same CfgCableStaticIP worker as the cable case, but shows the
         // DSL finish image.
         case WizardData.Page_DSL_StaticIP_Setup:
            PaintlightestLogoFlag=true;   	
            try {  
               Thread.sleep(100);                    
            } catch (InterruptedException e) {}           	  
            AmiDslStaticIPSetup();
            break;
         case WizardData.Page_DSL_PPPoE_Setup:
            PaintlightestLogoFlag=true;   	
            try {  
               Thread.sleep(100);                    
            } catch (InterruptedException e) {}           	  
            AmiDslPPPoESetup();
            break;
         case WizardData.Page_Cable_StaticIP_Setup:
            PaintlightestLogoFlag=true;   	
            try {  
               Thread.sleep(100);                    
            } catch (InterruptedException e) {}           	  
            AmiCableStaticIPSetup();
            break;            
         }
      }                	       
   }

   /**
    * Regaining focus forces a two-pass full repaint of the page; this is skipped while a dialog or
    * worker run holds the window.
    */
   public void focusGained(FocusEvent Fe)
   {
   	if(DialogActiveFlag==true)	return;
      RePaintFlag=true;        
      repaint();
   }

   public void focusLost(FocusEvent Fe)
   {
   }
         
   /**
    * Three modes. A logo-only redraw runs when the logo thread asked for one and no animation is
    * running. On progress pages during an animation, only the frame and the counter are drawn.
    * Otherwise the title, page body, buttons, close button and logo are all drawn. Only full
    * redraws count toward the two-pass rule of RePaintFlag.
    */
   public void paint(Graphics g)
   {         
   	// Logo-only shortcut; update has already clipped g to the logo area for this case.
   	if((AmiFlag==false) && (LogoAmiFlag==true)) {
         g.drawImage(NowLogoImage,0,0,this);
         LogoAmiFlag=false;
   	} else {  
   	    // Counts only full paints that happen while a page change is pending.
   	    if(RePaintFlag==true)   	        
   	        RePaintTimes++;
        // The first full paint calls AdapterInfo.EndWaitWindow exactly once.
        if(EndWaitWindowFlag==false) {
     	   AdapterInfo.EndWaitWindow();  
            EndWaitWindowFlag=true;
        }
          // Title first, page body at (0,114) and buttons over it; the close button and logo are
          // drawn last so they sit on top.
          PaintPage(Image_Title,TitleOrgPoint,g);                    
          switch (Current_Page) {      
          case WizardData.Page_Welcome:
             PaintPage(Image_Welcome,TextOrgPoint,g);
             PaintButton(Button3Flag,Image_Set1stPC_On,Image_Set1stPC_Off,Rect_Button3,g);
             PaintButton(Button4Flag,Image_ContactZyXEL_On,Image_ContactZyXEL_Off,Rect_Button4,g);
             PaintButton(Button5Flag,Image_Exit_On,Image_Exit_Off,Rect_Button5,g);  
             break;
            
          // Progress pages check both flags: the frame is drawn only when the animation is running
          // and a new frame is pending. A repaint with AmiFlag set but no pending frame falls
          // through to the full page.
          case WizardData.Page_CheckNetCon:
           // Frame at (160,160), counter centred on x=563: text 20 pixels wide starts at x=553,
           // with baseline y=262.
           if(AmiFlag==true && PaintAmiFlag==true)   {            
             g.drawImage(NowImage,160,160,this);              
             g.setFont(font);
             fm=getFontMetrics(font);             
   	         g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
   	         PaintAmiFlag=false;    	            	    
            } else {         
   	           PaintPage(Image_ChkNetCon,TextOrgPoint,g); 
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;   
         // Cable, DSL and Back images drawn over areas 3, 4 and 5, matching the hit tests in
         // mouseMoved.
         case WizardData.Page_SelectModem:
            PaintPage(Image_SelectModem,TextOrgPoint,g);
            PaintButton(Button3Flag,Image_Cable_On,Image_Cable_Off,Rect_Button3,g);
            PaintButton(Button4Flag,Image_DSL_On,Image_DSL_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_IsUsePPPoE:
            PaintPage(Image_IsUsePPPoE,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            // The Yes/No options show their On image when selected, not when hovered.
            PaintButton(ButtonPoEYesFlag,Image_PoE_Yes_On,Image_PoE_Yes_Off,Rect_ButtonPoEYes,g);                   	       
            PaintButton(ButtonPoENoFlag,Image_PoE_No_On,Image_PoE_No_Off,Rect_ButtonPoENo,g);                   	       
            break;                                 
            
         // Second completed page: a single Finish button in area 5.
         case WizardData.Page_Completed2: 
            PaintPage(Image_Completed2,TextOrgPoint,g);
            PaintButton(Button5Flag,Image_Finish_On,Image_Finish_Off,Rect_Button5,g);                   	       
            break;    
                    
         case WizardData.Page_DSLSetupStep_1: 
            PaintPage(Image_DSLSetupStep_1,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_DSLSetupStep_2:
            PaintPage(Image_DSLSetupStep_2,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_DSLSetupStep_3:
           if(AmiFlag==true && PaintAmiFlag==true)   {            
             g.drawImage(NowImage,160,160,this);              
             g.setFont(font);
             fm=getFontMetrics(font);             
   	         g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262);
   	         PaintAmiFlag=false;           
            } else {                          
               PaintPage(Image_DSLSetupStep_3,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;    
         case WizardData.Page_CableSetupStep_1: 
            PaintPage(Image_CableSetupStep_1,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_CableSetupStep_2:
            PaintPage(Image_CableSetupStep_2,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_CableSetupStep_3:
            if(AmiFlag==true && PaintAmiFlag==true)   {            
             g.drawImage(NowImage,160,160,this);              
             g.setFont(font);
             fm=getFontMetrics(font);             
   	         g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
   	         PaintAmiFlag=false;            	    
            } else {         
               PaintPage(Image_CableSetupStep_3,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;      
         case WizardData.Page_W98_DHCP_1: 
            PaintPage(Image_W98_DHCP_1,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_W98_DHCP_2:
            PaintPage(Image_W98_DHCP_2,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_W98_DHCP_3:
            if(AmiFlag==true && PaintAmiFlag==true)   {            
             g.drawImage(NowImage,160,160,this);              
             g.setFont(font);
             fm=getFontMetrics(font);             
   	         g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
   	         PaintAmiFlag=false;            	    
            } else {        
               PaintPage(Image_W98_DHCP_3,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;            
         case WizardData.Page_WNT_DHCP_1: 
            PaintPage(Image_WNT_DHCP_1,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_WNT_DHCP_2:
            PaintPage(Image_WNT_DHCP_2,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_WNT_DHCP_3:
           if(AmiFlag==true && PaintAmiFlag==true)   {            
             g.drawImage(NowImage,160,160,this);              
             g.setFont(font);
             fm=getFontMetrics(font);             
   	         g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262);
   	         PaintAmiFlag=false;            	    
            } else {          
               PaintPage(Image_WNT_DHCP_3,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;                        
         case WizardData.Page_W2K_DHCP_1: 
            PaintPage(Image_W2K_DHCP_1,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_W2K_DHCP_2:
            PaintPage(Image_W2K_DHCP_2,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_W2K_DHCP_3:
            if(AmiFlag==true && PaintAmiFlag==true)   {            
             g.drawImage(NowImage,160,160,this);              
             g.setFont(font);
             fm=getFontMetrics(font);             
   	         g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262);
   	         PaintAmiFlag=false;            	    
            } else {
               PaintPage(Image_W2K_DHCP_3,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;                    
         case WizardData.Page_WXP_DHCP_1: 
            PaintPage(Image_WXP_DHCP_1,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         case WizardData.Page_WXP_DHCP_2:
            PaintPage(Image_WXP_DHCP_2,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;
         // This page tests AmiFlag alone, not PaintAmiFlag, so every full paint during its
         // animation draws the frame instead of the page.
         case WizardData.Page_WXP_DHCP_3:
            if(AmiFlag==true) {
             g.drawImage(NowImage,160,160,this);              
             g.setFont(font);
             fm=getFontMetrics(font);             
   	         g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262);
   	         PaintAmiFlag=false;    	            	    
            }else{
               PaintPage(Image_WXP_DHCP_3,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;  
         // The wireless page image has the ESSID field and channel list placed over it as live
         // components.
         case WizardData.Page_Wireless_Setup: 
            PaintPage(Image_Wireless_Setup,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            break;                                                 
         case WizardData.Page_DSL_DHCP_Setup: 
            if(AmiFlag==true && PaintAmiFlag==true)   {            
               g.drawImage(NowImage,160,160,this);              
               g.setFont(font);
               fm=getFontMetrics(font);             
               g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
               PaintAmiFlag=false;            	    
            }else{        
               PaintPage(Image_DSL_DHCP_Setup,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;                                                 
         case WizardData.Page_DSL_StaticIP_Setup: 
            if(AmiFlag==true && PaintAmiFlag==true)   {            
               g.drawImage(NowImage,160,160,this);              
               g.setFont(font);
               fm=getFontMetrics(font);             
               g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
               PaintAmiFlag=false;            	    
            } else{                
               PaintPage(Image_DSL_StaticIP_Setup,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;   
          case WizardData.Page_DSL_PPPoE_Setup: 
            if(AmiFlag==true && PaintAmiFlag==true)   {            
               g.drawImage(NowImage,160,160,this);              
               g.setFont(font);
               fm=getFontMetrics(font);             
               g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
               PaintAmiFlag=false;            	    
            }else{        
               PaintPage(Image_DSL_PPPoE_Setup,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;                                                                           
          case WizardData.Page_Cable_DHCP_Setup: 
            if(AmiFlag==true && PaintAmiFlag==true)   {            
               g.drawImage(NowImage,160,160,this);              
               g.setFont(font);
               fm=getFontMetrics(font);             
               g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
               PaintAmiFlag=false;            	    
            }else{        
               PaintPage(Image_Cable_DHCP_Setup,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;                                                 
          case WizardData.Page_Cable_StaticIP_Setup: 
            if(AmiFlag==true && PaintAmiFlag==true)   {            
               g.drawImage(NowImage,160,160,this);              
               g.setFont(font);
               fm=getFontMetrics(font);             
               g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
               PaintAmiFlag=false;            	    
            }else{        
               PaintPage(Image_Cable_StaticIP_Setup,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;                                                                           
         case WizardData.Page_Completed:
            PaintPage(Image_Completed,TextOrgPoint,g);
            PaintButton(Button5Flag,Image_Finish_On,Image_Finish_Off,Rect_Button5,g);                   	       
            break;    
         // Contact page: area 4 draws Contact Us images and area 5 Back.
         case WizardData.Page_ContactZyXEL:
            PaintPage(Image_ContactZyXEL,TextOrgPoint,g);
            PaintButton(Button4Flag,Image_ContactUs_On,Image_ContactUs_Off,Rect_Button4,g);
            PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
	        break;            
        case WizardData.Page_SetupOtherPC: 
            if(AmiFlag==true && PaintAmiFlag==true)   {            
               g.drawImage(NowImage,160,160,this);              
               g.setFont(font);
               fm=getFontMetrics(font);             
               g.drawString(ProcessText ,563-fm.stringWidth(ProcessText)/2,262); 
               PaintAmiFlag=false;            	    
            }	else {  
               PaintPage(Image_SetupOtherPC,TextOrgPoint,g);
               PaintButton(Button4Flag,Image_Next_On,Image_Next_Off,Rect_Button4,g);
               PaintButton(Button5Flag,Image_Back_On,Image_Back_Off,Rect_Button5,g);                   	       
            }
            break;    
         }
         
         // Pressed image takes precedence over hover, and hover over idle.
         if(ButtonExitClickFlag==true) {
            g.drawImage(Image_ExitB_Click,Rect_ButtonExit.x,Rect_ButtonExit.y,this);           
         }else if(ButtonExitFlag==true) {
            g.drawImage(Image_ExitB_On,Rect_ButtonExit.x,Rect_ButtonExit.y,this);
         } else {
            g.drawImage(Image_ExitB_Off,Rect_ButtonExit.x,Rect_ButtonExit.y,this);            
         }
	     // The logo is drawn over the title again, so a full redraw shows the current logo frame.
	     PaintPage(NowLogoImage,TitleOrgPoint,g);
	     
	     // Two-pass rule: the first pass with RePaintFlag set counts 1 and asks for another
	     // repaint; the second counts 2, resets the counter and clears the flag.
	     if(RePaintTimes>=2) {
	        RePaintTimes=0;
	        RePaintFlag=false;
	     } else if(RePaintFlag==true) {
	        repaint();
	     }	     
	}   
   }
   
   /**
    * Narrows the clip before painting. During a progress run on an animated page it clips to the
    * animation area; for logo-only redraws it clips to the logo area. Full redraws go through
    * unclipped.
    */
   public void update(Graphics g)
   {
      switch (Current_Page) {
         case WizardData.Page_CheckNetCon:      
         case WizardData.Page_DSLSetupStep_3:
         case WizardData.Page_CableSetupStep_3:
         case WizardData.Page_W98_DHCP_3:
         case WizardData.Page_WNT_DHCP_3:
         case WizardData.Page_W2K_DHCP_3:
         case WizardData.Page_WXP_DHCP_3: 
         case WizardData.Page_DSL_DHCP_Setup: 
         case WizardData.Page_DSL_StaticIP_Setup:  
         case WizardData.Page_DSL_PPPoE_Setup:                           
         case WizardData.Page_Cable_DHCP_Setup:  
         case WizardData.Page_Cable_StaticIP_Setup: 
         case WizardData.Page_SetupOtherPC:      
            // The 450x120 area at (160,160) matches the repaint area the Ami* loops request.
            if(AmiFlag==true)
               g.clipRect(160,160,450,120);
            break;
      }
      
      // The same condition as the shortcut at the top of paint, so the clip and the drawing agree.
      if((AmiFlag==false) && (LogoAmiFlag==true))
         g.clipRect(0,0,119,114);
                     
      paint(g);
   }  
   
   /**
    * Welcome release: Button3 starts setup, Button4 calls AdapterInfo.ContactUS and Button5 asks
    * to exit. Setup loads the shared Next, Exit and Back images and narrows areas 4 and 5. It then
    * either enters the DSL flow for this PC or, when another PC is being configured, jumps to the
    * second completed page.
    */
   public void MRWelcome()
   { 
        if(Button3Flag==true){         
           Image_Next_On= ReadImage("images/b_next_o.jpg",2);
           Image_Next_Off= ReadImage("images/b_next.jpg",2);
           Image_Exit_On= ReadImage("images/b_exit_o.jpg",2);
           Image_Exit_Off= ReadImage("images/b_exit.jpg",2);
           Image_Back_On= ReadImage("images/b_back_o.jpg",2);
           Image_Back_Off= ReadImage("images/b_back.jpg",2);
           Image_ChkNetCon= ReadImage("images/det.jpg",2);
           // Later pages put Next and Back in 120x52 areas at x=630, one above the other.
           Rect_Button4=new Rectangle(630, 270, 120, 52);   
           Rect_Button5=new Rectangle(630, 322, 120, 52);                               
           // First-PC path: a connected result leads to DSL step 3, otherwise to the PPPoE
           // question; the DSL flag is set either way.
           if(IsConfigureOtherPCFlag==false){             
              IsRasConnected=AdapterInfo.IsRasConnected();
                             
             // Back images are loaded again under IDs different from those used just above.
             Image_Back_On= ReadImage("images/b_back_o.jpg",33);
             Image_Back_Off= ReadImage("images/b_back.jpg",34);          
             if(IsRasConnected==true){           
                Current_Page=WizardData.Page_DSLSetupStep_3;
                Image_DSLSetupStep_3= ReadImage("images/dsl_s3.jpg",32);
                RePaintFlag=true;                              
                repaint();
             }else{                          
                Current_Page=WizardData.Page_IsUsePPPoE;
                Image_IsUsePPPoE= ReadImage("images/q_3poe.jpg",44);	
   	            Image_PoE_Yes_On= ReadImage("images/b_f_yes_o.jpg",44);
	            Image_PoE_Yes_Off= ReadImage("images/b_f_yes.jpg",44);
	            Image_PoE_No_On= ReadImage("images/b_f_no_o.jpg",44);
	            Image_PoE_No_Off= ReadImage("images/b_f_no.jpg",44);   	            	      
                RePaintFlag=true;                                
                repaint();
             }                
             IsSelectDslModemFlag=true;
             // Adapter data is read only when the static-IP route has not been taken yet. On
             // Windows 98 the host name comes from InetAddress instead, and a lookup failure keeps
             // the value already in the record.
             if(IsStaticIPFlag==false) { 
                if(OsName.equalsIgnoreCase("Windows 98")) { 
  	               NicInfo=AdapterInfo.GetW98NicInfo(1);    
	               System.out.println( "AmiCheckNetCon dhcp = "+NicInfo.bDhcp );
                   try {
                      NicInfo.szHostName = InetAddress.getLocalHost().getHostName();
                   }catch (UnknownHostException e){  
                      System.out.println( " exception "+e);	         
                    }                                            
                 }else{                              
                    NicInfo= AdapterInfo.getInfo(1);     
                    System.out.println( "szNicName = "+NicInfo.szNicName);
                 }                  
             }  
             // When connected, an info dialog opens after the repaint request; otherwise input is
             // released.
             if(IsRasConnected==true){
                RePaintFlag=true;                               
                repaint();
                new MsgDialog("images/info_3poe.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);                
             }else{
                DialogActiveFlag=false;
             }                                            
          }else{
             // Another-PC path: finish at once on the second completed page with its Finish
             // images.
             Current_Page=WizardData.Page_Completed2;        
             DialogActiveFlag=false;   
             Image_Completed2= ReadImage("images/pc2_fin.jpg",3);
             Image_Finish_On= ReadImage("images/b_finish_o.jpg",3);	
	         Image_Finish_Off= ReadImage("images/b_finish.jpg",3);	           
             RePaintFlag=true;                            
             repaint(); 	    
	      }
	      
        }
        if(Button4Flag==true){
           AdapterInfo.ContactUS();
        }
        if(Button5Flag==true){
           Exit();
        } 
   }    
   
   /**
    * Other-PC page. Next re-reads adapter 1: with DHCP it starts the router check animation,
    * without DHCP it routes to the OS instruction pages. Back returns to Welcome with its wide hit
    * areas.
    */
   public void MRSetupOtherPC()
   {
        if(Button4Flag==true){
           if(OsName.equalsIgnoreCase("Windows 98")) {           
              NicInfo=AdapterInfo.GetW98NicInfo(1);
           }else{                                          
              NicInfo= AdapterInfo.getInfo(1);     
              System.out.println( "szNicName = "+NicInfo.szNicName);
           }
		   // The eight detect_pc frames are loaded into Image_Ami before the thread starts,
		   // because run() begins animating from them at once.
		   if(NicInfo.bDhcp==true){
	          for(i=1;i<9;i++){
                  String Str="images/detect_pc_"+String.valueOf(i)+".jpg";
                  Image_Ami[i-1]=ReadImage(Str,6);                          
              } 
              DialogActiveFlag=true;
	          // The worker is assigned before the thread starts, so AmiCheckRouterCon finds it.
	          // run() dispatches on Current_Page, which is still the other-PC page.
	          telnet=new TelnetThread();
              MainThread = new Thread (this);  // create thread object  
              MainThread.start();              // run() will be called after start()   
           } else {        
		       // Non-DHCP route: Exit images are loaded for the instruction pages, then the page
		       // is chosen by OS name.
		       Image_Exit_On= ReadImage("images/b_exit_o.jpg",1);
		       Image_Exit_Off= ReadImage("images/b_exit.jpg",1);
	           if(OsName.equalsIgnoreCase("Windows 2000")) {           
	              Current_Page=WizardData.Page_W2K_DHCP_1;
                  Image_W2K_DHCP_1= ReadImage("images/w2k_s1.jpg",18);            	         	           
                  RePaintFlag=true;                                            
                  repaint();                                       	     	    
                 }else if(OsName.equalsIgnoreCase("Windows 98")) {                    
	                Current_Page=WizardData.Page_W98_DHCP_1;  
                    Image_W98_DHCP_1= ReadImage("images/w98_s1.jpg",19);
                    // Windows 98 state is written as "0"/"1" flag strings together with the
                    // current adapter values and the working directory's first two characters,
                    // e.g. "C:" from "C:\setup". SetOtherPC is "1" on this path.
                    String RunOnce="0",IsPPPoE="0",SelectDsl="0",SetOtherPC="0";
   	                String DriveName,HostName,DomainName,IpAddress,IpMask,DefGateway,PriDNS,SndDNS;
 	                DriveName=System.getProperty("user.dir");
   	                // substring(0,2) throws if the working directory string is shorter than two
   	                // characters.
   	                DriveName=DriveName.substring(0,2);
   	                if(IsRasConnected==true) {
   	                   RunOnce="1";
   	                }   	           
   	                if(IsUsePPPoEFlag==true) {
   	                   IsPPPoE="1";
   	                }   	           
   	                if(IsSelectDslModemFlag==true) {
   	                   SelectDsl="1";
   	                }   	           
   	                SetOtherPC="1";   	           
   	                HostName=NicInfo.szHostName;
   	                DomainName=NicInfo.szDomainName;
   	                IpAddress=NicInfo.szIpAddress;
   	                IpMask=NicInfo.szIpMask;
   	                DefGateway=NicInfo.szDefGateway;
   	                PriDNS=NicInfo.szPriDNS;
   	                SndDNS=NicInfo.szSndDNS;
   	                AdapterInfo.W98RegdapterData(RunOnce,IsPPPoE,SelectDsl,SetOtherPC,HostName,DomainName,IpAddress,IpMask,DefGateway,PriDNS,SndDNS,DriveName);
                    
                    RePaintFlag=true;                                            
                    repaint(); 
                 } else if(OsName.equalsIgnoreCase("Windows NT")) {
                    Current_Page=WizardData.Page_WNT_DHCP_1;
                    Image_WNT_DHCP_1= ReadImage("images/wnt_s1.jpg",20);
                    RePaintFlag=true;                                            
                    repaint();                                                             	           	      
                 }else if(OsName.equalsIgnoreCase("Windows XP")) {
                    Current_Page=WizardData.Page_WXP_DHCP_1;
                    Image_WXP_DHCP_1= ReadImage("images/wxp_s1.jpg",21);
                    RePaintFlag=true;                                            
                    repaint();    		        
                 }
             }         
	    }    
        // Back leaves other-PC mode and restores the three Welcome areas and Exit images.
        if(Button5Flag==true){
           Current_Page=WizardData.Page_Welcome;     
           IsConfigureOtherPCFlag=false;
           // Welcome images are reloaded only on Windows 98, where a resumed start skipped loading
           // them in the constructor.
           if(OsName.equalsIgnoreCase("Windows 98")) { 
              Image_Welcome= ReadImage("images/welcome.jpg",1);	                  	  	  	         
              Image_Set1stPC_On= ReadImage("images/b_w_setup1_o.jpg",1);
              Image_Set1stPC_Off= ReadImage("images/b_w_setup1.jpg",1); 
              Image_ContactZyXEL_On= ReadImage("images/b_w_contact_o.jpg",1);
              Image_ContactZyXEL_Off= ReadImage("images/b_w_contact.jpg",1);     	                    
 	       }    	           	          
           Rect_Button3=new Rectangle(450, 218, 300, 52);
           Rect_Button4=new Rectangle(500, 270, 250, 52);   
           Rect_Button5=new Rectangle(535, 322, 215, 52);                      
           Image_Exit_On= ReadImage("images/b_w_exit_o.jpg",1);
		   Image_Exit_Off= ReadImage("images/b_w_exit.jpg",1);           	    
           RePaintFlag=true;                            
           repaint(); 
        }	
   } 
   
   /**
    * Next loads the detect_int frames and starts a PingThread that AmiCheckNetCon animates; Back
    * returns to Welcome.
    */
   public void MRCheckNetCon()
   { 
        if(Button4Flag==true){
		    for(i=1;i<9;i++){
                String Str="images/detect_int_"+String.valueOf(i)+".jpg";
                Image_Ami[i-1]=ReadImage(Str,6);                          
            } 
            // Blocks all mouse input until the animation routine picks the next page.
            DialogActiveFlag=true;
	        ping1=new PingThread();
            MainThread = new Thread (this);  // create thread object  
            MainThread.start();              // run() will be called after start()                   	    
	    }    
        if(Button5Flag==true){
           Current_Page=WizardData.Page_Welcome;     
           if(OsName.equalsIgnoreCase("Windows 98")) { 
              Image_Welcome= ReadImage("images/welcome.jpg",1);	                  	  	  	         
              Image_Set1stPC_On= ReadImage("images/b_w_setup1_o.jpg",1);
              Image_Set1stPC_Off= ReadImage("images/b_w_setup1.jpg",1); 
              Image_ContactZyXEL_On= ReadImage("images/b_w_contact_o.jpg",1);
              Image_ContactZyXEL_Off= ReadImage("images/b_w_contact.jpg",1);     	                    
 	       }    	           	          
           Rect_Button3=new Rectangle(450, 218, 300, 52);
           Rect_Button4=new Rectangle(500, 270, 250, 52);   
           Rect_Button5=new Rectangle(535, 322, 215, 52);                      
           Image_Exit_On= ReadImage("images/b_w_exit_o.jpg",1);
		   Image_Exit_Off= ReadImage("images/b_w_exit.jpg",1);           	    
           RePaintFlag=true;                            
           repaint(); 
        }	
   }
    
   /**
    * Next moves to DSL step 3 and stores the Yes/No answer in IsUsePPPoEFlag; a Yes also opens an
    * info dialog. Back returns to Welcome.
    */
   public void MRIsUsePPPoE()
   {               
        if(Button4Flag==true){           
            Current_Page=WizardData.Page_DSLSetupStep_3;
            Image_DSLSetupStep_3= ReadImage("images/dsl_s3.jpg",32);
            RePaintFlag=true;                              
            repaint();
            // Copied after the page change; MRWirelessSetup reads it much later to choose the
            // PPPoE setup page.
            IsUsePPPoEFlag=ButtonPoEYesFlag;
    	    if(IsUsePPPoEFlag==true){
                RePaintFlag=true;                               
                repaint();
                new MsgDialog("images/info_3poe.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);             
    	    }
        }
        if(Button5Flag==true){
		   Current_Page=WizardData.Page_Welcome;     
           if(OsName.equalsIgnoreCase("Windows 98")) { 
              Image_Welcome= ReadImage("images/welcome.jpg",1);	                  	  	  	         
              Image_Set1stPC_On= ReadImage("images/b_w_setup1_o.jpg",1);
              Image_Set1stPC_Off= ReadImage("images/b_w_setup1.jpg",1); 
              Image_ContactZyXEL_On= ReadImage("images/b_w_contact_o.jpg",1);
              Image_ContactZyXEL_Off= ReadImage("images/b_w_contact.jpg",1);     	                    
 	       }    	           	          
           Rect_Button3=new Rectangle(450, 218, 300, 52);
           Rect_Button4=new Rectangle(500, 270, 250, 52);   
           Rect_Button5=new Rectangle(535, 322, 215, 52);                      
           Image_Exit_On= ReadImage("images/b_w_exit_o.jpg",1);
		   Image_Exit_Off= ReadImage("images/b_w_exit.jpg",1);           	    
           RePaintFlag=true;                            
           repaint(); 
        }	
   } 
   
   
   /**
    * DSL step 1: Next goes to step 2. Back goes to the check page when connected, otherwise to the
    * PPPoE question; its images are reloaded only on Windows 98.
    */
   public void MRDslSetupStep1() 
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_DSLSetupStep_2;
           Image_DSLSetupStep_2= ReadImage("images/dsl_s2.jpg",15);
           RePaintFlag=true;                            
           repaint();     
        }    
        if(Button5Flag==true){
           if(IsRasConnected==true){
	          Current_Page=WizardData.Page_CheckNetCon; 
              if(OsName.equalsIgnoreCase("Windows 98")) { 
                   Image_ChkNetCon= ReadImage("images/det.jpg",2);
              }       
           }    
           else{              
 	          Current_Page=WizardData.Page_IsUsePPPoE;
              if(OsName.equalsIgnoreCase("Windows 98")) {
                 Image_IsUsePPPoE= ReadImage("images/q_3poe.jpg",44);	
   	             Image_PoE_Yes_On= ReadImage("images/b_f_yes_o.jpg",44);
	             Image_PoE_Yes_Off= ReadImage("images/b_f_yes.jpg",44);
	             Image_PoE_No_On= ReadImage("images/b_f_no_o.jpg",44);
	             Image_PoE_No_Off= ReadImage("images/b_f_no.jpg",44);                                          	    
              }
	       }   
           RePaintFlag=true;                            
           repaint();     
        }
               
   }
       
   /**
    * DSL step 2: Next goes to step 3 and Back to step 1.
    */
   public void MRDslSetupStep2() 
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_DSLSetupStep_3;
           Image_DSLSetupStep_3= ReadImage("images/dsl_s3.jpg",16);
           RePaintFlag=true;                                  
           repaint();     
        }    
        if(Button5Flag==true){
           Current_Page=WizardData.Page_DSLSetupStep_1;
           if(OsName.equalsIgnoreCase("Windows 98")) { 
              Image_DSLSetupStep_1= ReadImage("images/dsl_s1.jpg",32);
           }   
           RePaintFlag=true;                            
           repaint();     
        }
   }     
   
   /**
    * DSL step 3, Next. When the stored record or a fresh query reports DHCP, the router check
    * animation starts; otherwise the handler routes to the OS instruction pages and marks the
    * static-IP route. Back mirrors step 1.
    */
   public void MRDslSetupStep3() 
   {
        if(Button4Flag==true){
            boolean DhcpFlag=false;
    	    if(OsName.equalsIgnoreCase("Windows 98")) {
      	       if(NicInfo.bDhcp==true) {
                  DhcpFlag=true; 
      	       }  	           
            } else {
               // Outside Windows 98 a fresh record is read for adapter SelectedNic+1, which is
               // adapter 1 while SelectedNic is 0. It is only used for this test.
               LPNICINFO info= AdapterInfo.getInfo(SelectedNic+1);     
               System.out.println( "szNicName = "+info.szNicName);
               if(info.bDhcp==true) {
                  DhcpFlag=true; 
               }  	           
            }                       
   	        // NicInfo.bDhcp is checked as well, so a true value in the stored record is enough
   	        // even when the fresh query says false.
   	        if((NicInfo.bDhcp==true) || (DhcpFlag==true)) {
   	           for(i=1;i<9;i++){
                  String Str="images/detect_pc_"+String.valueOf(i)+".jpg";
                  Image_Ami[i-1]=ReadImage(Str,6);                          
               } 
               DialogActiveFlag=true;
	           telnet=new TelnetThread();
               MainThread = new Thread (this);  // create thread object  
               MainThread.start();              // run() will be called after start()   
   	        }   else {
	           if(OsName.equalsIgnoreCase("Windows 2000")) {           
	              Current_Page=WizardData.Page_W2K_DHCP_1;
                  Image_W2K_DHCP_1= ReadImage("images/w2k_s1.jpg",18);              
                  RePaintFlag=true;                           
                  repaint();                                                  
               }else if(OsName.equalsIgnoreCase("Windows 98")) {
   	              Current_Page=WizardData.Page_W98_DHCP_1;
                  Image_W98_DHCP_1= ReadImage("images/w98_s1.jpg",19);
                  // The Windows 98 state write happens only while IsStaticIPFlag is still false;
                  // it is set to true below. SetOtherPC stays "0" on this path.
                  if(IsStaticIPFlag==false) {      
                      String DriveName,HostName,DomainName,IpAddress,IpMask,DefGateway,PriDNS,SndDNS;
                     String RunOnce="0",IsPPPoE="0",SelectDsl="0",SetOtherPC="0";	 	        
                     DriveName=System.getProperty("user.dir");
                     DriveName=DriveName.substring(0,2);
   	                  if(IsRasConnected==true) {
   	                     RunOnce="1";
   	                  }   	           
   	                  if(IsUsePPPoEFlag==true) {
   	                     IsPPPoE="1";
   	                  }   	           
   	                  if(IsSelectDslModemFlag==true) {
   	                     SelectDsl="1";
   	                  }   	           
   	                  HostName=NicInfo.szHostName;
   	                  DomainName=NicInfo.szDomainName;
   	                  IpAddress=NicInfo.szIpAddress;
   	                  IpMask=NicInfo.szIpMask;
   	                  DefGateway=NicInfo.szDefGateway;
   	                  PriDNS=NicInfo.szPriDNS;
   	                  SndDNS=NicInfo.szSndDNS;
   	                  AdapterInfo.W98RegdapterData(RunOnce,IsPPPoE,SelectDsl,SetOtherPC,HostName,DomainName,IpAddress,IpMask,DefGateway,PriDNS,SndDNS,DriveName);
                  }
                  RePaintFlag=true;                                            
                  repaint(); 	                           
               }else if(OsName.equalsIgnoreCase("Windows NT")) {
                  Current_Page=WizardData.Page_WNT_DHCP_1;
                  Image_WNT_DHCP_1= ReadImage("images/wnt_s1.jpg",20);
                  RePaintFlag=true;                                            
                  repaint(); 
                }else if(OsName.equalsIgnoreCase("Windows XP")) {
                  Current_Page=WizardData.Page_WXP_DHCP_1;
                  Image_WXP_DHCP_1= ReadImage("images/wxp_s1.jpg",21);
                  RePaintFlag=true;                                             
                  repaint(); 	       		        
               }
               // Set for every OS name, including names that matched no branch and so left the
               // page unchanged.
               IsStaticIPFlag=true;               
            }   	        	                    		     	    
	    }
        // Back: the same choice as in step 1, between the check page and the PPPoE question.
        if(Button5Flag==true){
           if(IsRasConnected==true){
	          Current_Page=WizardData.Page_CheckNetCon; 
              if(OsName.equalsIgnoreCase("Windows 98")) { 
                   Image_ChkNetCon= ReadImage("images/det.jpg",2);
              }       
           }   
           else{               
 	          Current_Page=WizardData.Page_IsUsePPPoE;
              if(OsName.equalsIgnoreCase("Windows 98")) {
                 Image_IsUsePPPoE= ReadImage("images/q_3poe.jpg",44);	
   	             Image_PoE_Yes_On= ReadImage("images/b_f_yes_o.jpg",44);
	             Image_PoE_Yes_Off= ReadImage("images/b_f_yes.jpg",44);
	             Image_PoE_No_On= ReadImage("images/b_f_no_o.jpg",44);
	             Image_PoE_No_Off= ReadImage("images/b_f_no.jpg",44);                                          	    
              }
	       }   
           RePaintFlag=true;                            
           repaint();     
        }
   }        
   
   /**
    * Cable step 1: Next goes to step 2; Back returns to Select Modem.
    */
   public void MRCableSetupStep1() 
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_CableSetupStep_2;
           Image_CableSetupStep_2= ReadImage("images/cab_s2.jpg",15);
           RePaintFlag=true;                                  
           repaint();     
        }    
        if(Button5Flag==true){
           Current_Page=WizardData.Page_SelectModem;
           if(OsName.equalsIgnoreCase("Windows 98")) { 
              Image_SelectModem= ReadImage("images/mod.jpg",39);
              Image_Cable_On=ReadImage("images/b_cable_o.jpg",42);
              Image_Cable_Off=ReadImage("images/b_cable.jpg",43);
              Image_DSL_On=ReadImage("images/b_dsl_o.jpg",40);
              Image_DSL_Off=ReadImage("images/b_dsl.jpg",41);
              // On Windows 98, area 3 is narrowed to 120x52 at x=630 for the Cable button on
              // Select Modem.
              Rect_Button3=new Rectangle(630, 218, 120, 52);
           }   
           RePaintFlag=true;                            
           repaint();     
        } 
   }
       
   /**
    * Cable step 2: Next goes to step 3 and Back to step 1.
    */
   public void MRCableSetupStep2() 
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_CableSetupStep_3;
           Image_CableSetupStep_3= ReadImage("images/cab_s3.jpg",16);
           RePaintFlag=true;                                  
           repaint();     
        }    
        if(Button5Flag==true){
           Current_Page=WizardData.Page_CableSetupStep_1;
           if(OsName.equalsIgnoreCase("Windows 98")) { 
              Image_CableSetupStep_1= ReadImage("images/cab_s1.jpg",44);
           }   
           RePaintFlag=true;                            
           repaint();     
        }
   }     
   
   /**
    * Cable step 3: same DHCP decision as DSL step 3, ending with either the router check or the OS
    * instruction pages. Back goes to cable step 2.
    */
   public void MRCableSetupStep3() 
   {
        if(Button4Flag==true){
		    boolean DhcpFlag=false;
    	    if(OsName.equalsIgnoreCase("Windows 98")) {
      	       if(NicInfo.bDhcp==true){
                  DhcpFlag=true; 
      	       }
    	    } else {
       	       LPNICINFO info= AdapterInfo.getInfo(SelectedNic+1);     
      	       System.out.println( "szNicName = "+info.szNicName);
       	       if(info.bDhcp==true){
                  DhcpFlag=true; 
       	       }
    	    }                       
   	        if((NicInfo.bDhcp==true) || (DhcpFlag==true)){
   	           for(i=1;i<9;i++){
                  String Str="images/detect_pc_"+String.valueOf(i)+".jpg";
                  Image_Ami[i-1]=ReadImage(Str,6);                          
               } 
               DialogActiveFlag=true;
	           telnet=new TelnetThread();
               MainThread = new Thread (this);  // create thread object  
               MainThread.start();              // run() will be called after start()   
   	       } else {
	          if(OsName.equalsIgnoreCase("Windows 2000")) {           
	             Current_Page=WizardData.Page_W2K_DHCP_1;
                 Image_W2K_DHCP_1= ReadImage("images/w2k_s1.jpg",18);              
                 RePaintFlag=true;                           
                 repaint();                                                  
             }else if(OsName.equalsIgnoreCase("Windows 98")) {
   	            Current_Page=WizardData.Page_W98_DHCP_1;
                Image_W98_DHCP_1= ReadImage("images/w98_s1.jpg",19);
                if(IsStaticIPFlag==false) {   	  	  
                   String DriveName,HostName,DomainName,IpAddress,IpMask,DefGateway,PriDNS,SndDNS;
                   String RunOnce="0",IsPPPoE="0",SelectDsl="0",SetOtherPC="0";	 	        
                   DriveName=System.getProperty("user.dir");
                   DriveName=DriveName.substring(0,2);
   	               if(IsRasConnected==true) {
   	                  RunOnce="1";
   	               }   	           
   	               if(IsUsePPPoEFlag==true) {
   	                  IsPPPoE="1";
   	               }   	           
   	               if(IsSelectDslModemFlag==true) {
   	                  SelectDsl="1";
   	               }   	           
   	               HostName=NicInfo.szHostName;
   	               DomainName=NicInfo.szDomainName;
   	               IpAddress=NicInfo.szIpAddress;
   	               IpMask=NicInfo.szIpMask;
   	               DefGateway=NicInfo.szDefGateway;
   	               PriDNS=NicInfo.szPriDNS;
   	               SndDNS=NicInfo.szSndDNS;
   	               AdapterInfo.W98RegdapterData(RunOnce,IsPPPoE,SelectDsl,SetOtherPC,HostName,DomainName,IpAddress,IpMask,DefGateway,PriDNS,SndDNS,DriveName);
   	            }	     
                RePaintFlag=true;                                            
                repaint(); 	                           
              } else if(OsName.equalsIgnoreCase("Windows NT")) {
                 Current_Page=WizardData.Page_WNT_DHCP_1;
                 Image_WNT_DHCP_1= ReadImage("images/wnt_s1.jpg",20);
                 RePaintFlag=true;                                            
                 repaint(); 
              }else if(OsName.equalsIgnoreCase("Windows XP")) {
                 Current_Page=WizardData.Page_WXP_DHCP_1;
                 Image_WXP_DHCP_1= ReadImage("images/wxp_s1.jpg",21);
                 RePaintFlag=true;                                             
                 repaint(); 		        
              }
              IsStaticIPFlag=true;               
           } 	        	                    		     	    
	    }
        if(Button5Flag==true){
           Current_Page=WizardData.Page_CableSetupStep_2;
           if(OsName.equalsIgnoreCase("Windows 98")) { 
              Image_CableSetupStep_2= ReadImage("images/cab_s2.jpg",15);
           }   
           RePaintFlag=true;                            
           repaint();     
        }
   }   
    
   /**
    * Windows 98 page 1: Next goes to page 2. Back returns to the page that led here, checking in
    * order for the other-PC page, DSL step 3 and cable step 3.
    */
   public void MRW98Dhcp1()
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_W98_DHCP_2;
           Image_W98_DHCP_2= ReadImage("images/w98_s2.jpg",22);
           RePaintFlag=true;                                            
           repaint(); 
        }
        if(Button5Flag==true){        
           if(IsConfigureOtherPCFlag==true){
              Current_Page=WizardData.Page_SetupOtherPC;
              if(OsName.equalsIgnoreCase("Windows 98")) {
                 Image_SetupOtherPC= ReadImage("images/pc2_con.jpg",2);
              }     
           }else if(IsSelectDslModemFlag==true){
              Current_Page=WizardData.Page_DSLSetupStep_3;
              if(OsName.equalsIgnoreCase("Windows 98")) {
                 Image_DSLSetupStep_3= ReadImage("images/dsl_s3.jpg",16);
              }     
           }else {
              Current_Page=WizardData.Page_CableSetupStep_3;
              if(OsName.equalsIgnoreCase("Windows 98")) {
                  Image_CableSetupStep_3= ReadImage("images/cab_s3.jpg",16);
              }     
           }
           RePaintFlag=true;                                            
           repaint(); 
        }                
   }
      
   /**
    * Windows 98 page 2: Next goes to page 3; Back goes to page 1 and reloads its image and the
    * Exit images.
    */
   public void MRW98Dhcp2()
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_W98_DHCP_3;
           Image_W98_DHCP_3= ReadImage("images/w98_s3.jpg",23);
           RePaintFlag=true;                                            
           repaint(); 
        }
        if(Button5Flag==true){
           Current_Page=WizardData.Page_W98_DHCP_1;
           Image_W98_DHCP_1= ReadImage("images/w98_s1.jpg",19);
           Image_Exit_On= ReadImage("images/b_exit_o.jpg",1);
		       Image_Exit_Off= ReadImage("images/b_exit.jpg",1);
           RePaintFlag=true;                                            
           repaint(); 
        }                
   }
       
   /**
    * Windows 98 page 3: Next re-reads adapter data. With DHCP on it starts the router check; with
    * DHCP off it shows an info dialog and stays on the page.
    */
   public void MRW98Dhcp3()
   {
        if(Button4Flag==true){        
           // This local shadows the static NicInfo, so the fresh query does not replace the stored
           // record.
           LPNICINFO NicInfo;
           NicInfo= AdapterInfo.GetW98NicInfo(1);   
	       System.out.println( "MRW98Dhcp3 dhcp = "+NicInfo.bDhcp );
	       if(NicInfo.bDhcp==true){
	          for(i=1;i<9;i++){
                  String Str="images/detect_pc_"+String.valueOf(i)+".jpg";
                  Image_Ami[i-1]=ReadImage(Str,6);                          
              } 
              DialogActiveFlag=true;
	          telnet=new TelnetThread();
              MainThread = new Thread (this);  // create thread object  
              MainThread.start();              // run() will be called after start()   
           }else {
              RePaintFlag=true;                               
              repaint();
              new MsgDialog("images/info_dhcp.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);                    	       
	       }
        }
        if(Button5Flag==true){
           Current_Page=WizardData.Page_W98_DHCP_2;
           Image_W98_DHCP_2= ReadImage("images/w98_s2.jpg",22);
           RePaintFlag=true;                                            
           repaint(); 
        }   
   }
          
   /**
    * Windows NT page 1: the same routing as MRW98Dhcp1, except that Back reloads no images.
    */
   public void MRWNTDhcp1()
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_WNT_DHCP_2;
           Image_WNT_DHCP_2= ReadImage("images/wnt_s2.jpg",24);
           RePaintFlag=true;                                            
           repaint(); 
        }
        if(Button5Flag==true){      
           if(IsConfigureOtherPCFlag==true){
              Current_Page=WizardData.Page_SetupOtherPC;
           }else if(IsSelectDslModemFlag==true){
              Current_Page=WizardData.Page_DSLSetupStep_3;
           }else{
              Current_Page=WizardData.Page_CableSetupStep_3;
           }        
           RePaintFlag=true;                                            
           repaint(); 
        }                
   }
        
   /**
    * Windows NT page 2: Next goes to page 3 and Back to page 1.
    */
   public void MRWNTDhcp2()
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_WNT_DHCP_3;
           Image_WNT_DHCP_3= ReadImage("images/wnt_s3.jpg",25);
           RePaintFlag=true;                                            
           repaint(); 
        }
        if(Button5Flag==true){
           Current_Page=WizardData.Page_WNT_DHCP_1;        
           RePaintFlag=true;                                            
           repaint(); 
        }                
   }
       
   /**
    * Windows NT page 3: the same outcome as MRW98Dhcp3, but it queries adapter SelectedNic+1 with
    * getInfo.
    */
   public void MRWNTDhcp3()
   {
        if(Button4Flag==true){        
           LPNICINFO info= AdapterInfo.getInfo(SelectedNic+1);     
	       System.out.println( "szNicName = "+info.szNicName);
	       if(info.bDhcp==true){
	          for(i=1;i<9;i++){
                  String Str="images/detect_pc_"+String.valueOf(i)+".jpg";
                  Image_Ami[i-1]=ReadImage(Str,6);                          
              } 
              DialogActiveFlag=true;
	          telnet=new TelnetThread();
              MainThread = new Thread (this);  // create thread object  
              MainThread.start();              // run() will be called after start()   
           }else {
              RePaintFlag=true;                               
              repaint();   
              new MsgDialog("images/info_dhcp.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);         	       
	       }
        }     
        if(Button5Flag==true){
           Current_Page=WizardData.Page_WNT_DHCP_2;
           RePaintFlag=true;                                            
           repaint(); 
        }                 
   }   
  
   /**
    * Windows 2000 page 1: the same routing as the NT version.
    */
   public void MRW2KDhcp1()
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_W2K_DHCP_2;
           Image_W2K_DHCP_2= ReadImage("images/w2k_s2.jpg",26);
           RePaintFlag=true;                                            
           repaint(); 
        }
        if(Button5Flag==true){      
           if(IsConfigureOtherPCFlag==true){
              Current_Page=WizardData.Page_SetupOtherPC;
           }else if(IsSelectDslModemFlag==true){
              Current_Page=WizardData.Page_DSLSetupStep_3;
           }else{
              Current_Page=WizardData.Page_CableSetupStep_3;
           }        
           RePaintFlag=true;                                            
           repaint(); 
        }                
   }
        
   /**
    * Windows 2000 page 2: Next goes to page 3 and Back to page 1.
    */
   public void MRW2KDhcp2()
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_W2K_DHCP_3;
           Image_W2K_DHCP_3= ReadImage("images/w2k_s3.jpg",27);
           RePaintFlag=true;                                            
           repaint(); 
        }
        if(Button5Flag==true){
           Current_Page=WizardData.Page_W2K_DHCP_1;        
           RePaintFlag=true;                                            
           repaint(); 
        }                
   }
       
   /**
    * Windows 2000 page 3: DHCP on starts the router check; DHCP off shows an info dialog.
    */
   public void MRW2KDhcp3()
   {
        if(Button4Flag==true){        
           LPNICINFO info= AdapterInfo.getInfo(SelectedNic+1);     
	       System.out.println( "szNicName = "+info.szNicName);
	       if(info.bDhcp==true){
	          for(i=1;i<9;i++){
                  String Str="images/detect_pc_"+String.valueOf(i)+".jpg";
                  Image_Ami[i-1]=ReadImage(Str,6);                          
              } 
              DialogActiveFlag=true;
	          telnet=new TelnetThread();
              MainThread = new Thread (this);  // create thread object  
              MainThread.start();              // run() will be called after start()   
           }else {
              RePaintFlag=true;                               
              repaint();   
              new MsgDialog("images/info_dhcp.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);         	       
	       }
        }     
        if(Button5Flag==true){
           Current_Page=WizardData.Page_W2K_DHCP_2;
           RePaintFlag=true;                                            
           repaint(); 
        }                 
   }   
  
   /**
    * Windows XP page 1: the same routing as the NT version.
    */
   public void MRWXPDhcp1()
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_WXP_DHCP_2;
           Image_WXP_DHCP_2= ReadImage("images/wxp_s2.jpg",29);
           RePaintFlag=true;                                            
           repaint(); 
        }
        if(Button5Flag==true){      
           if(IsConfigureOtherPCFlag==true){
              Current_Page=WizardData.Page_SetupOtherPC;
           }else if(IsSelectDslModemFlag==true){
              Current_Page=WizardData.Page_DSLSetupStep_3;
           }else{
              Current_Page=WizardData.Page_CableSetupStep_3;
           }

           RePaintFlag=true;                                            
           repaint(); 
        }                
   }
        
   /**
    * Windows XP page 2: Next goes to page 3 and Back to page 1.
    */
   public void MRWXPDhcp2()
   {
        if(Button4Flag==true){
           Current_Page=WizardData.Page_WXP_DHCP_3;
           Image_WXP_DHCP_3= ReadImage("images/wxp_s3.jpg",30);
           RePaintFlag=true;                                            
           repaint(); 
        }
        if(Button5Flag==true){
           Current_Page=WizardData.Page_WXP_DHCP_1;        
           RePaintFlag=true;                                            
           repaint(); 
        }                
   }
       
   /**
    * Windows XP page 3: DHCP on starts the router check; DHCP off shows an info dialog.
    */
   public void MRWXPDhcp3()
   {
        if(Button4Flag==true){        
           LPNICINFO info= AdapterInfo.getInfo(SelectedNic+1);     
	       System.out.println( "szNicName = "+info.szNicName);
	       if(info.bDhcp==true){
	          for(i=1;i<9;i++){
                  String Str="images/detect_pc_"+String.valueOf(i)+".jpg";
                  Image_Ami[i-1]=ReadImage(Str,6);                          
              } 
              DialogActiveFlag=true;
	          telnet=new TelnetThread();
              MainThread = new Thread (this);  // create thread object  
              MainThread.start();              // run() will be called after start()   
           }else {
           	  RePaintFlag=true;
              repaint();
              new MsgDialog("images/info_dhcp.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);      	
	       }
        }     
        if(Button5Flag==true){
           Current_Page=WizardData.Page_WXP_DHCP_2;
           RePaintFlag=true;                                            
           repaint(); 
        }                 
   }   
   
   /**
    * Cable DHCP page. Next copies host and domain into WizardData, loads the detect_rut frames and
    * starts CfgDslDhcpThread, which AmiModemDhcpSetup polls. Back returns to the wireless page,
    * swapping the host fields for the ESSID and channel inputs.
    */
   public void MRCableDhcpSetup()
   {   
        if(Button4Flag==true){            
           // WizardData receives the field values before the worker is created, so it holds what
           // the user entered.
           WizardData.SystemName=TextHostName.getText();
           WizardData.DomainName=TextDomainName.getText();                    
           for(i=1;i<9;i++){
               String Str="images/detect_rut_"+String.valueOf(i)+".jpg";
               Image_Ami[i-1]=ReadImage(Str,6);                          
            } 
	        DialogActiveFlag=true;
            CfgDslDhcp=new CfgDslDhcpThread();
            MainThread = new Thread (this);  // create thread object  
            MainThread.start();              // run() will be called after start()   
	    } 
        // Back makes the ESSID field and channel list visible again for the wireless page.
        if(Button5Flag==true){
           Current_Page=WizardData.Page_Wireless_Setup;
	       TextHostName.setVisible(false);
	       TextDomainName.setVisible(false); 
	       TextEssid.setVisible(true); 
           ChoiceChannel.setVisible(true);
           RePaintFlag=true;                            
           repaint();           
        }                
   }     
     
   /**
    * Cable static-IP page. Next copies all seven address fields into WizardData, hides host and
    * domain, and starts CfgCableStaticIPThread. Back returns to the wireless page and hides all
    * seven fields.
    */
   public void MRCableStaticIPSetup() 
   {
        if(Button4Flag==true){            
           WizardData.SystemName=TextHostName.getText();
           WizardData.DomainName=TextDomainName.getText();  
           WizardData.IPAddress=TextIpAddress.getText();
           WizardData.IpMask=TextIpMask.getText();
           WizardData.DefGateway=TextDefGateway.getText();
           WizardData.PriDNS=TextPriDNS.getText();
           WizardData.SndDNS=TextSndDNS.getText();                    
           for(i=1;i<9;i++){
               String Str="images/detect_rut_"+String.valueOf(i)+".jpg";
               Image_Ami[i-1]=ReadImage(Str,6);                          
            } 
            TextHostName.setVisible(false);
	        TextDomainName.setVisible(false); 
	        DialogActiveFlag=true;
            CfgCableStaticIP=new CfgCableStaticIPThread();
            MainThread = new Thread (this);  // create thread object  
            MainThread.start();              // run() will be called after start()            
	    } 
        if(Button5Flag==true){
           Current_Page=WizardData.Page_Wireless_Setup;
           TextHostName.setVisible(false);
	       TextDomainName.setVisible(false); 
	       TextIpAddress.setVisible(false); 
	       TextIpMask.setVisible(false); 
	       TextDefGateway.setVisible(false); 
	       TextPriDNS.setVisible(false); 
	       TextSndDNS.setVisible(false); 
	       TextEssid.setVisible(true); 
           ChoiceChannel.setVisible(true);
           RePaintFlag=true;                            
           repaint();
        }                
   }     
      
   /**
    * DSL DHCP page: identical to the cable DHCP handler, including the shared worker class.
    */
   public void MRDslDhcpSetup()
   {   
        if(Button4Flag==true){            
           WizardData.SystemName=TextHostName.getText();
           WizardData.DomainName=TextDomainName.getText();                    
           for(i=1;i<9;i++){
               String Str="images/detect_rut_"+String.valueOf(i)+".jpg";
               Image_Ami[i-1]=ReadImage(Str,6);                          
            } 
	        DialogActiveFlag=true;
            CfgDslDhcp=new CfgDslDhcpThread();
            MainThread = new Thread (this);  // create thread object  
            MainThread.start();              // run() will be called after start()   
	    } 
        if(Button5Flag==true){
           Current_Page=WizardData.Page_Wireless_Setup;
	       TextHostName.setVisible(false);
	       TextDomainName.setVisible(false);   
	       TextEssid.setVisible(true); 
           ChoiceChannel.setVisible(true);                    
           RePaintFlag=true;                            
           repaint();           
        }                
   }     
     
   /**
    * DSL static-IP page: it uses the same worker class as the cable page, but run() routes this
    * page to AmiDslStaticIPSetup, which shows the DSL finish image.
    */
   public void MRDslStaticIPSetup() 
   {
        if(Button4Flag==true){            
           WizardData.SystemName=TextHostName.getText();
           WizardData.DomainName=TextDomainName.getText();  
           WizardData.IPAddress=TextIpAddress.getText();
           WizardData.IpMask=TextIpMask.getText();
           WizardData.DefGateway=TextDefGateway.getText();
           WizardData.PriDNS=TextPriDNS.getText();
           WizardData.SndDNS=TextSndDNS.getText();                    
           for(i=1;i<9;i++){
               String Str="images/detect_rut_"+String.valueOf(i)+".jpg";
               Image_Ami[i-1]=ReadImage(Str,6);                          
            } 
            TextHostName.setVisible(false);
	        TextDomainName.setVisible(false); 
	        DialogActiveFlag=true;
            CfgCableStaticIP=new CfgCableStaticIPThread();
            MainThread = new Thread (this);  // create thread object  
            MainThread.start();              // run() will be called after start()            
	    } 
        if(Button5Flag==true){
           Current_Page=WizardData.Page_Wireless_Setup;
           TextHostName.setVisible(false);
	       TextDomainName.setVisible(false); 
	       TextIpAddress.setVisible(false); 
	       TextIpMask.setVisible(false); 
	       TextDefGateway.setVisible(false); 
	       TextPriDNS.setVisible(false); 
	       TextSndDNS.setVisible(false); 
	       TextEssid.setVisible(true); 
           ChoiceChannel.setVisible(true);
           RePaintFlag=true;                            
           repaint();
        }                
   }     
         
   /**
    * PPPoE page. Next stores the user name and password and continues only when the confirmation
    * field matches; otherwise a mismatch dialog opens and the page stays. Back returns to the
    * wireless page.
    */
   public void MRDslPPPoESetup()
   {   
        if(Button4Flag==true){      
        
           // Both values are stored in WizardData before the check, even when it fails.
           WizardData.UserName=TextUserName.getText();
           WizardData.Password=TextPassWord.getText();                    
           // String.equals is case-sensitive, and two empty fields count as a match.
           if(TextConfirmPW.getText().equals(WizardData.Password)){                             
	          for(i=1;i<9;i++){
                 String Str="images/detect_rut_"+String.valueOf(i)+".jpg";
                 Image_Ami[i-1]=ReadImage(Str,6);                          
              } 
              DialogActiveFlag=true;
	          // Only the user-name field is hidden here; AmiDslPPPoESetup hides all three when the
	          // animation ends.
	          TextUserName.setVisible(false); 
              CfgDslPPPoE=new CfgDslPPPoEThread();
              MainThread = new Thread (this);  // create thread object  
              MainThread.start();              // run() will be called after start()  
           } else{                  
              RePaintFlag=true;                               
              repaint();
              new MsgDialog("images/info_mispwd.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);
	       }  	       
	    } 
        if(Button5Flag==true){
           Current_Page=WizardData.Page_Wireless_Setup;
	       TextUserName.setVisible(false); 
	       TextPassWord.setVisible(false); 
	       TextConfirmPW.setVisible(false); 
	       TextEssid.setVisible(true); 
           ChoiceChannel.setVisible(true);
           RePaintFlag=true;                                     
           repaint();           
        }                
   }     
               
   /**
    * Wireless page. Next saves the ESSID and channel, then picks one of five setup pages and
    * places and shows their fields. Back hides the wireless inputs and returns to DSL or cable
    * step 3.
    */
   public void MRWirelessSetup() 
   {   
     if(Button4Flag==true){
       // The inputs are hidden before their values are read; getText and getSelectedItem still
       // return the values of hidden components.
       TextEssid.setVisible(false); 
	   ChoiceChannel.setVisible(false);
       WizardData.EssID=TextEssid.getText();       
	   WizardData.ChannelID=ChoiceChannel.getSelectedItem();	        	    
       if(IsSelectDslModemFlag==true){
          // DSL: the DHCP or static-IP page only when neither the connected flag nor the Yes
          // answer is set; otherwise the PPPoE page.
          if((IsRasConnected==false) && (IsUsePPPoEFlag==false)){
             if(NicInfo.bDhcp==true){
                Current_Page=WizardData.Page_DSL_DHCP_Setup;
		        TextHostName.setText(NicInfo.szHostName);
		        TextDomainName.setText(NicInfo.szDomainName);
   		        Image_DSL_DHCP_Setup= ReadImage("images/set_dhcp.jpg",31); 
                // DHCP pages show only host and domain at x=294, 36 pixels apart.
                TextHostName.setLocation(294,289);
                TextDomainName.setLocation(294,325);
  
		        TextHostName.setVisible(true);  
		        TextDomainName.setVisible(true);                               
             }else{
                Current_Page=WizardData.Page_DSL_StaticIP_Setup;
   		        Image_DSL_StaticIP_Setup= ReadImage("images/set_ip.jpg",55);
   		        TextHostName.setText(NicInfo.szHostName);
                TextDomainName.setText(NicInfo.szDomainName);
                TextIpAddress.setText(NicInfo.szIpAddress);
                TextIpMask.setText(NicInfo.szIpMask);
                TextDefGateway.setText(NicInfo.szDefGateway);
                TextPriDNS.setText(NicInfo.szPriDNS);
                TextSndDNS.setText(NicInfo.szSndDNS);
                // Host and domain start 169 wide. They are narrowed to 158 to match the other five
                // fields, and no handler widens them again.
                TextDomainName.setSize(158,18);	        
                TextHostName.setSize(158,18);              
                // Seven fields stacked at x=413 from y=233, 28 or 29 pixels apart.
                TextHostName.setLocation(413,233);
                TextDomainName.setLocation(413,262);
                TextIpAddress.setLocation(413,291);
                TextIpMask.setLocation(413,320);
                TextDefGateway.setLocation(413,348);
                TextPriDNS.setLocation(413,377);
                TextSndDNS.setLocation(413,406);   
                                          
		        TextHostName.setVisible(true);  
		        TextDomainName.setVisible(true); 
		        TextIpAddress.setVisible(true); 
	            TextIpMask.setVisible(true); 
	            TextDefGateway.setVisible(true); 
	            TextPriDNS.setVisible(true); 
	            TextSndDNS.setVisible(true); 		         
  	         }
          }  else{
          	 // PPPoE page: three 116-wide fields at x=465, 38 pixels apart.
          	 Current_Page=WizardData.Page_DSL_PPPoE_Setup;
   		     Image_DSL_PPPoE_Setup= ReadImage("images/set_3poe.jpg",55);
             TextUserName.setLocation(465,251);
             TextPassWord.setLocation(465,289);
             TextConfirmPW.setLocation(465,327);
             TextUserName.setVisible(true); 
	         TextPassWord.setVisible(true); 
	         TextConfirmPW.setVisible(true); 		         
          }
       }else{
          // Cable: DHCP or static IP chosen by bDhcp, with the same field layouts as the DSL
          // pages.
          if(NicInfo.bDhcp==true){
          	 Current_Page=WizardData.Page_Cable_DHCP_Setup;  
             TextHostName.setText(NicInfo.szHostName);
		     TextDomainName.setText(NicInfo.szDomainName);
		  	 Image_Cable_DHCP_Setup= ReadImage("images/set_dhcp.jpg",31);	        
             TextHostName.setLocation(294,289);
             TextDomainName.setLocation(294,325);
  
		     TextHostName.setVisible(true);  
		     TextDomainName.setVisible(true);  
          }else{
          	 Current_Page=WizardData.Page_Cable_StaticIP_Setup;
   		     Image_Cable_StaticIP_Setup= ReadImage("images/set_ip.jpg",55);	      
   		     TextHostName.setText(NicInfo.szHostName);
             TextDomainName.setText(NicInfo.szDomainName);
             TextIpAddress.setText(NicInfo.szIpAddress);
             TextIpMask.setText(NicInfo.szIpMask);
             TextDefGateway.setText(NicInfo.szDefGateway);
             TextPriDNS.setText(NicInfo.szPriDNS);
             TextSndDNS.setText(NicInfo.szSndDNS);
             TextDomainName.setSize(158,18);	        
             TextHostName.setSize(158,18);              
             TextHostName.setLocation(413,233);
             TextDomainName.setLocation(413,262);
             TextIpAddress.setLocation(413,291);
             TextIpMask.setLocation(413,320);
             TextDefGateway.setLocation(413,348);
             TextPriDNS.setLocation(413,377);
             TextSndDNS.setLocation(413,406);                     
		     TextHostName.setVisible(true);  
		     TextDomainName.setVisible(true); 
		     TextIpAddress.setVisible(true); 
	         TextIpMask.setVisible(true); 
	         TextDefGateway.setVisible(true); 
	         TextPriDNS.setVisible(true); 
	         TextSndDNS.setVisible(true); 		                        
          }

       }      
       RePaintFlag=true;                            
       repaint();               
      }
      if(Button5Flag==true){
       TextEssid.setVisible(false); 
	   ChoiceChannel.setVisible(false);
    	   // Back returns to the step-3 page of the current modem type.
    	   if(IsSelectDslModemFlag==true)
             Current_Page=WizardData.Page_DSLSetupStep_3;
          else
    	      Current_Page=WizardData.Page_CableSetupStep_3;
         RePaintFlag=true;                            
         repaint();        
      }                     	            
   } 
                  
   /**
    * Select Modem. Cable leads to cable step 1 and clears IsSelectDslModemFlag. DSL leads to DSL
    * step 3 when connected, or to the PPPoE question otherwise, and sets the flag. Back returns to
    * the check page.
    */
   public void MRSelectModem()
   { 
        if(Button3Flag==true){
           Current_Page=WizardData.Page_CableSetupStep_1;
           Image_CableSetupStep_1= ReadImage("images/cab_s1.jpg",44);
           Image_Back_On= ReadImage("images/b_back_o.jpg",33);
           Image_Back_Off= ReadImage("images/b_back.jpg",34);
           RePaintFlag=true;
           repaint();
       	   IsSelectDslModemFlag=false;
       	}    
        if(Button4Flag==true){
           Image_Back_On= ReadImage("images/b_back_o.jpg",33);
           Image_Back_Off= ReadImage("images/b_back.jpg",34);        
           if(IsRasConnected==true){
	          Current_Page=WizardData.Page_DSLSetupStep_3; 
              Image_DSLSetupStep_3= ReadImage("images/dsl_s3.jpg",32);       
              RePaintFlag=true;                            
              repaint();     
           }    
           else{           
 	          Current_Page=WizardData.Page_IsUsePPPoE;
   	          Image_IsUsePPPoE= ReadImage("images/q_3poe.jpg",44);	
   	          Image_PoE_Yes_On= ReadImage("images/b_f_yes_o.jpg",44);
	          Image_PoE_Yes_Off= ReadImage("images/b_f_yes.jpg",44);
	          Image_PoE_No_On= ReadImage("images/b_f_no_o.jpg",44);
	          Image_PoE_No_Off= ReadImage("images/b_f_no.jpg",44);
              RePaintFlag=true;                            
              repaint();     
	       }   
           IsSelectDslModemFlag=true;
	    }    	    
        if(Button5Flag==true){
           Current_Page=WizardData.Page_CheckNetCon;
           if(OsName.equalsIgnoreCase("Windows 98")) { 
              Image_ChkNetCon= ReadImage("images/det.jpg",2);
           }          
           RePaintFlag=true;                            
           repaint();     
        }
   }
   
   /**
    * Loads an image synchronously. getImage starts the load, the tracker registers the image under
    * ID, and waitForID blocks until every image under that ID has finished or failed. An interrupt
    * ends the wait early, and the image is returned possibly incomplete. Load errors are not
    * checked, and the call blocks whichever thread runs it, event or progress thread.
    */
   public Image ReadImage(String Str,int ID)
   {
   	Image MyImage;
   	MyImage = this.getToolkit().getImage(Str);
   	tracker.addImage(MyImage,ID);
        try {
  	   // waitForID also covers earlier images registered under the same ID.
  	   tracker.waitForID(ID); 
  	} catch (InterruptedException e) {};  

	    return MyImage;
   }
   
   /**
    * Blocks input and clears the hover flags for Button5 and the close button, then opens the
    * yes/no exit dialog, sized and placed from this window's bounds and location.
    */
   public void Exit()
   {           	   	   
   	   DialogActiveFlag=true;
   	   Button5Flag=false;
       ButtonExitFlag=false;
       new YesNoDialog("images/info_exit.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);           
   }
  
   /**
    * Runs on a progress thread. It cycles the eight frames every 150 ms while the PingThread is
    * alive, shows the final counter, unfreezes the logo and picks the next page from PingFlag.
    * Success follows the same branching as MRWelcome's setup path; failure opens an info dialog
    * and stays on the check page.
    */
   public void AmiCheckNetCon()
   {   	  
  	  AmiFlag=true;
      i=0;
      while (ping1.isAlive()){
      	 // The frame index wraps after 7, giving the sequence 0,1,...,7,0.
      	 NowImage=Image_Ami[i++];
      	 if(i>7)
      	     i=0;
         ProcessText=Integer.toString(ping1.process);
      	 PaintAmiFlag=true;
      	 // Only the animation area is requested, and update clips to it while AmiFlag is true.
      	 repaint(160,160,450,120);
   	     try {
           Thread.sleep(150);                    
         } catch (InterruptedException e) {}         	         	
      }
           
      // One last frame with the final counter is drawn and held for 150 ms before animation mode
      // ends.
      ProcessText=Integer.toString(ping1.process);
      PaintAmiFlag=true;
      PaintlightestLogoFlag=false;     	        
      repaint(160,160,450,120);
      try {
        Thread.sleep(150);                    
      } catch (InterruptedException e) {}          
      // Clearing AmiFlag returns paint to full-page drawing for the repaints that follow.
      AmiFlag=false;
      
                                
   	  // PingFlag is read after the worker has ended, so it holds the final result.
   	  if(ping1.PingFlag==true) {
            if(IsConfigureOtherPCFlag==false){
              IsRasConnected=AdapterInfo.IsRasConnected();
                  Image_Back_On= ReadImage("images/b_back_o.jpg",33);
                  Image_Back_Off= ReadImage("images/b_back.jpg",34);          
              if(IsRasConnected==true){
                  Current_Page=WizardData.Page_DSLSetupStep_3;
                  Image_DSLSetupStep_3= ReadImage("images/dsl_s3.jpg",32);
                  RePaintFlag=true;                              
                  repaint();
              }else{                          
                  Current_Page=WizardData.Page_IsUsePPPoE;
                  Image_IsUsePPPoE= ReadImage("images/q_3poe.jpg",44);	
                  Image_PoE_Yes_On= ReadImage("images/b_f_yes_o.jpg",44);
                  Image_PoE_Yes_Off= ReadImage("images/b_f_yes.jpg",44);
                  Image_PoE_No_On= ReadImage("images/b_f_no_o.jpg",44);
                  Image_PoE_No_Off= ReadImage("images/b_f_no.jpg",44);   	            	      
                  RePaintFlag=true;                                
                  repaint();
              }                
              IsSelectDslModemFlag=true; 
              if(IsStaticIPFlag==false) { 
                  if(OsName.equalsIgnoreCase("Windows 98")) {  
                      NicInfo=AdapterInfo.GetW98NicInfo(1);    
                      System.out.println( "AmiCheckNetCon dhcp = "+NicInfo.bDhcp );
                      try {
                          NicInfo.szHostName = InetAddress.getLocalHost().getHostName();
                      }catch (UnknownHostException e){  
                          System.out.println( " exception "+e);	         
                      }                                            
                  }else{                              
                        NicInfo= AdapterInfo.getInfo(1);     
                        System.out.println( "szNicName = "+NicInfo.szNicName);
                    }                 
              }     
              if(IsRasConnected==true){                  
                  RePaintFlag=true;                               
                  repaint();
                  new MsgDialog("images/info_3poe.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);
              }else{
                  DialogActiveFlag=false;                     
              }                                            
            } else {
                Current_Page=WizardData.Page_Completed2;        
                DialogActiveFlag=false;   
                Image_Completed2= ReadImage("images/pc2_fin.jpg",3);
                Image_Finish_On= ReadImage("images/b_finish_o.jpg",3);	
                Image_Finish_Off= ReadImage("images/b_finish.jpg",3);	           
                RePaintFlag=true;                            
                repaint(); 	    
            }
   	  }else{	    	  
	        RePaintFlag=true;                               
            repaint();
            new MsgDialog("images/info_pc_int.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);         
        }    
        
   }
   
   /**
    * The same animation loop, polling the TelnetThread. On success this PC goes to the wireless
    * page with the ESSID prefilled as "Wireless", while another PC goes to the second completed
    * page. Failure opens an info dialog.
    */
   public void AmiCheckRouterCon()
   {   	
   	  AmiFlag=true;
      i=0;
      while (telnet.isAlive()){
      	 NowImage=Image_Ami[i++];
      	 if(i>7)
      	     i=0;
         ProcessText=Integer.toString(telnet.process);
      	 PaintAmiFlag=true;
      	 repaint(160,160,450,120);
   	     try {
           Thread.sleep(150);                    
         } catch (InterruptedException e) {}         	         	
      }
           
      ProcessText=Integer.toString(telnet.process);
      PaintAmiFlag=true;
      PaintlightestLogoFlag=false;     	        
      repaint(160,160,450,120);
      try {
        Thread.sleep(150);                    
      } catch (InterruptedException e) {}          
      AmiFlag=false;
                 
   	 if(telnet.TelnetFlag==true) {
   	    if(IsConfigureOtherPCFlag==false){
   	       // The wireless page gets its own image and the Exit images; the ESSID field and channel
   	       // list become visible over it.
   	       Current_Page=WizardData.Page_Wireless_Setup;
           Image_Wireless_Setup= ReadImage("images/swl.jpg",17);        	         	           
           Image_Exit_On= ReadImage("images/b_exit_o.jpg",1);
           Image_Exit_Off= ReadImage("images/b_exit.jpg",1);	           
           
           TextEssid.setText("Wireless");
           TextEssid.setVisible(true); 
           ChoiceChannel.setVisible(true);                      
           DialogActiveFlag=false;
           RePaintFlag=true;                            
           repaint();             
        }
        else{
           // Another-PC path: the second completed page with its Finish images.
           Current_Page=WizardData.Page_Completed2;        
           DialogActiveFlag=false;   
           Image_Completed2= ReadImage("images/pc2_fin.jpg",3);
           Image_Finish_On= ReadImage("images/b_finish_o.jpg",3);	
	       Image_Finish_Off= ReadImage("images/b_finish.jpg",3);	           
           RePaintFlag=true;                            
           repaint(); 	    
	    }
   	 }else{	    	      	     
	    // Failure keeps the current page and shows the info dialog.
	    RePaintFlag=true;                               
        repaint();
        new MsgDialog("images/info_rut_pc.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);	    
   	 }	    	                   
     repaint();  
       
   } 
   
   /**
    * Two-stage animation. The first stage runs while the configuration worker is alive, with a 1.5
    * s hold on the final counter. If configuration succeeded, the second stage loads the
    * detect_int frames and animates a new PingThread. The page then becomes Completed, with the
    * DSL or cable finish image chosen by IsSelectDslModemFlag, and a failed ping adds an info
    * dialog. Failed configuration opens an info dialog without changing the page.
    */
   public void AmiModemDhcpSetup()
   {   	
   	  AmiFlag=true;
      i=0;
      while (CfgDslDhcp.isAlive()){
      	 NowImage=Image_Ami[i++];
      	 if(i>7)
      	     i=0;
         ProcessText=Integer.toString(CfgDslDhcp.process);
      	 PaintAmiFlag=true;
      	 repaint(160,160,450,120);
   	     try {
           Thread.sleep(150);                    
         } catch (InterruptedException e) {}         	         	
      }
           
      ProcessText=Integer.toString(CfgDslDhcp.process);
      PaintAmiFlag=true;
      PaintlightestLogoFlag=false;     	        
      repaint(160,160,450,120);
      try {
        // 1.5 s hold on the final configuration counter, ten times the per-frame delay.
        Thread.sleep(1500);                    
      } catch (InterruptedException e) {}          
      AmiFlag=false;

      // TelnetFlag is the configuration worker's result, read after it has ended.
      if(CfgDslDhcp.TelnetFlag==true) {
         // Frames are reloaded under tracker ID 6 on the progress thread before the ping stage
         // starts.
         i=1;
         while (i<9) {
            String Str="images/detect_int_"+String.valueOf(i)+".jpg";
            Image_Ami[i-1]=ReadImage(Str,6);                          
            i++;
         }
         // A new PingThread replaces any earlier one held in ping1.
         ping1=new PingThread();
         AmiFlag=true;
         i=0;    
         while (ping1.isAlive()){
            NowImage=Image_Ami[i++];
            if(i>7)
                i=0;
            ProcessText=Integer.toString(ping1.process);
            PaintAmiFlag=true;
            repaint(160,160,450,120);
            try {
                Thread.sleep(150);                    
            } catch (InterruptedException e) {}         	         	
         }
           
         ProcessText=Integer.toString(ping1.process);
         PaintAmiFlag=true;
         repaint(160,160,450,120);
         try {
            Thread.sleep(150);                    
         } catch (InterruptedException e) {}          
         AmiFlag=false;     	                    	      
         // The Completed page and its Finish images are set whether or not the ping succeeded.
         Current_Page=WizardData.Page_Completed;
         if(IsSelectDslModemFlag==true)
            Image_Completed= ReadImage("images/dsl_fin.jpg",17);
          else
	        Image_Completed= ReadImage("images/cab_fin.jpg",17);	                             
         Image_Finish_On= ReadImage("images/b_finish_o.jpg",72);
	     Image_Finish_Off= ReadImage("images/b_finish.jpg",73);    	              
   	     TextHostName.setVisible(false);
         TextDomainName.setVisible(false);                	
         DialogActiveFlag=false; 
         // A failed ping still ends on the Completed page, with an info dialog on top.
         if(ping1.PingFlag==false) {        
            new MsgDialog("images/info_rut.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);
         } 
         RePaintFlag=true;                            
         repaint();                   	    
	   }else{
	   	  new MsgDialog("images/info_rut_pc.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);
	   }	    	                   
   	   RePaintFlag=true;                            
       repaint(); 	       
   }
   
   /**
    * The same two stages as AmiModemDhcpSetup, polling CfgDslPPPoE and always showing the DSL
    * finish image. The three PPPoE fields are hidden at the end. The user-name field reappears
    * after a failed ping or a failed configuration.
    */
   public void AmiDslPPPoESetup()
   {   	
   	  AmiFlag=true;
      i=0;
      while (CfgDslPPPoE.isAlive()){
      	 NowImage=Image_Ami[i++];
      	 if(i>7)
      	     i=0;
         ProcessText=Integer.toString(CfgDslPPPoE.process);
      	 PaintAmiFlag=true;
      	 repaint(160,160,450,120);
   	     try {
           Thread.sleep(150);                    
         } catch (InterruptedException e) {}         	         	
      }
           
      ProcessText=Integer.toString(CfgDslPPPoE.process);
      PaintAmiFlag=true;
      PaintlightestLogoFlag=false;     	        
      repaint(160,160,450,120);
      try {
        Thread.sleep(1500);                    
      } catch (InterruptedException e) {}          
      AmiFlag=false;

      if(CfgDslPPPoE.TelnetFlag==true) {
         i=1;
         while (i<9) {
            String Str="images/detect_int_"+String.valueOf(i)+".jpg";
            Image_Ami[i-1]=ReadImage(Str,6);                          
            i++;
         }
         ping1=new PingThread();
         AmiFlag=true;
         i=0;    
         while (ping1.isAlive()){
            NowImage=Image_Ami[i++];
            if(i>7)
                i=0;
            ProcessText=Integer.toString(ping1.process);
            PaintAmiFlag=true;
            repaint(160,160,450,120);
            try {
                Thread.sleep(150);                    
            } catch (InterruptedException e) {}         	         	
         }
           
         ProcessText=Integer.toString(ping1.process);
         PaintAmiFlag=true;
         repaint(160,160,450,120);
         try {
            Thread.sleep(150);                    
         } catch (InterruptedException e) {}          
         AmiFlag=false;     	                    	      
         Current_Page=WizardData.Page_Completed;
         Image_Completed= ReadImage("images/dsl_fin.jpg",17);                
         Image_Finish_On= ReadImage("images/b_finish_o.jpg",72);
	     Image_Finish_Off= ReadImage("images/b_finish.jpg",73);    	              
   	     TextUserName.setVisible(false);
         TextPassWord.setVisible(false);   
         TextConfirmPW.setVisible(false);    
         DialogActiveFlag=false;
         // After a failed ping only the user-name field is shown again, over the Completed page.
         if(ping1.PingFlag==false) {         
             TextUserName.setVisible(true);               
             new MsgDialog("images/info_rut.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);
         } 
         RePaintFlag=true;                            
         repaint();                   	    
	   }else{
           // Failed configuration keeps the PPPoE page, shows the user-name field again and opens
           // the info dialog.
           TextUserName.setVisible(true);                                   	   
	       new MsgDialog("images/info_rut_pc.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);
	   }	    	                   
   	   RePaintFlag=true;                            
       repaint(); 	       
   }
   
   /**
    * The same two stages, polling CfgCableStaticIP and always showing the DSL finish image. All
    * seven address fields are hidden at the end. Host and domain reappear after a failed ping or a
    * failed configuration.
    */
   public void AmiDslStaticIPSetup()
   {   	
   	  AmiFlag=true;
      i=0;
      while (CfgCableStaticIP.isAlive()){
      	 NowImage=Image_Ami[i++];
      	 if(i>7)
      	     i=0;
         ProcessText=Integer.toString(CfgCableStaticIP.process);
      	 PaintAmiFlag=true;
      	 repaint(160,160,450,120);
   	     try {
           Thread.sleep(150);                    
         } catch (InterruptedException e) {}         	         	
      }
           
      ProcessText=Integer.toString(CfgCableStaticIP.process);
      PaintAmiFlag=true;
      PaintlightestLogoFlag=false;     	        
      repaint(160,160,450,120);
      try {
        Thread.sleep(1500);                    
      } catch (InterruptedException e) {}          
      AmiFlag=false;

      // Success reads TelnetFlag on the static-IP worker after it has ended.
      if(CfgCableStaticIP.TelnetFlag==true) {
         i=1;
         while (i<9) {
            String Str="images/detect_int_"+String.valueOf(i)+".jpg";
            Image_Ami[i-1]=ReadImage(Str,6);                          
            i++;
         }
         ping1=new PingThread();
         AmiFlag=true;
         i=0;    
         while (ping1.isAlive()){
            NowImage=Image_Ami[i++];
            if(i>7)
                i=0;
            ProcessText=Integer.toString(ping1.process);
            PaintAmiFlag=true;
            repaint(160,160,450,120);
            try {
                Thread.sleep(150);                    
            } catch (InterruptedException e) {}         	         	
         }
           
         ProcessText=Integer.toString(ping1.process);
         PaintAmiFlag=true;
         repaint(160,160,450,120);
         try {
            Thread.sleep(150);                    
         } catch (InterruptedException e) {}          
         AmiFlag=false;     	                    	      
         Current_Page=WizardData.Page_Completed;
         Image_Completed= ReadImage("images/dsl_fin.jpg",17);                
         Image_Finish_On= ReadImage("images/b_finish_o.jpg",72);
	     Image_Finish_Off= ReadImage("images/b_finish.jpg",73);    	              
   	     TextHostName.setVisible(false);
         TextDomainName.setVisible(false);   
         TextIpAddress.setVisible(false);
         TextIpMask.setVisible(false);
         TextDefGateway.setVisible(false);
         TextPriDNS.setVisible(false);
         TextSndDNS.setVisible(false);                	  
         DialogActiveFlag=false;
         // After a failed ping, host and domain are shown again over the Completed page along with
         // the dialog.
         if(ping1.PingFlag==false) {       
             TextHostName.setVisible(true);
             TextDomainName.setVisible(true);
             new MsgDialog("images/info_rut.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);
         } 
         RePaintFlag=true;                            
         repaint();                   	    
	   }else{
           TextHostName.setVisible(true);
           TextDomainName.setVisible(true);   
	       new MsgDialog("images/info_rut_pc.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);
	   } 	       
   	   RePaintFlag=true;                            
       repaint(); 	            
   }
   
   /**
    * Identical to AmiDslStaticIPSetup except that it always shows the cable finish image.
    */
   public void AmiCableStaticIPSetup()
   {   	
   	  AmiFlag=true;
      i=0;
      while (CfgCableStaticIP.isAlive()){
      	 NowImage=Image_Ami[i++];
      	 if(i>7)
      	     i=0;
         ProcessText=Integer.toString(CfgCableStaticIP.process);
      	 PaintAmiFlag=true;
      	 repaint(160,160,450,120);
   	     try {
           Thread.sleep(150);                    
         } catch (InterruptedException e) {}         	         	
      }
           
      ProcessText=Integer.toString(CfgCableStaticIP.process);
      PaintAmiFlag=true;
      PaintlightestLogoFlag=false;     	        
      repaint(160,160,450,120);
      try {
        Thread.sleep(1500);                    
      } catch (InterruptedException e) {}          
      AmiFlag=false;

      if(CfgCableStaticIP.TelnetFlag==true) {
         i=1;
         while (i<9) {
            String Str="images/detect_int_"+String.valueOf(i)+".jpg";
            Image_Ami[i-1]=ReadImage(Str,6);                          
            i++;
         }
         ping1=new PingThread();
         AmiFlag=true;
         i=0;    
         while (ping1.isAlive()){
            NowImage=Image_Ami[i++];
            if(i>7)
                i=0;
            ProcessText=Integer.toString(ping1.process);
            PaintAmiFlag=true;
            repaint(160,160,450,120);
            try {
                Thread.sleep(150);                    
            } catch (InterruptedException e) {}         	         	
         }
           
         ProcessText=Integer.toString(ping1.process);
         PaintAmiFlag=true;
         repaint(160,160,450,120);
         try {
            Thread.sleep(150);                    
         } catch (InterruptedException e) {}          
         AmiFlag=false;     	                    	      
         Current_Page=WizardData.Page_Completed;
         // Cable finish image; the other steps match the DSL static-IP routine.
         Image_Completed= ReadImage("images/cab_fin.jpg",17);                
         Image_Finish_On= ReadImage("images/b_finish_o.jpg",72);
	     Image_Finish_Off= ReadImage("images/b_finish.jpg",73);    	              
   	     TextHostName.setVisible(false);
         TextDomainName.setVisible(false);   
         TextIpAddress.setVisible(false);
         TextIpMask.setVisible(false);
         TextDefGateway.setVisible(false);
         TextPriDNS.setVisible(false);
         TextSndDNS.setVisible(false);               	    
         DialogActiveFlag=false;
         if(ping1.PingFlag==false) {        
             TextHostName.setVisible(true);
             TextDomainName.setVisible(true);
             new MsgDialog("images/info_rut.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);      
         } 
         RePaintFlag=true;                            
         repaint();                   	    
	   }else{
           TextHostName.setVisible(true);
           TextDomainName.setVisible(true);   
	       new MsgDialog("images/info_rut_pc.jpg",450,120,getBounds().width,getBounds().height,getLocation().x,getLocation().y);      
	   }	    	                   
   	   RePaintFlag=true;                            
       repaint(); 	       
   }
   /**
    * Draws the On image at the button's top-left when ButtonFlag is true, otherwise the Off image.
    * The rectangle's size is not used, so the image size alone sets the drawn area.
    */
   private void PaintButton(boolean ButtonFlag,Image Image_On,Image Image_Off,Rectangle ButtonRect,Graphics g)
   {
       if(ButtonFlag==true){         
           g.drawImage(Image_On,ButtonRect.x,ButtonRect.y,this);
       }else{
           g.drawImage(Image_Off,ButtonRect.x,ButtonRect.y,this);
       }                  	
   }
   
   /**
    * Draws an image with its top-left at the given point. The window is the image observer, so
    * parts that load later trigger repaints.
    */
   private void PaintPage(Image MyImage,Point PageOrgPoint,Graphics g)
   {
       g.drawImage(MyImage,PageOrgPoint.x,PageOrgPoint.y,this);
   } 
}
