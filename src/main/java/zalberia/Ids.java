/*
 * Holds one int identifier per name as public static, non-final fields, all in the range whose
 * high half is 0x7f09; nothing here computes or validates them. The decimal block and the later
 * hex block are not two ranges but one numbering: across both, adjacent values track the ASCII
 * order of the names, uppercase first, then '_', then lowercase, so hex entries slot into gaps
 * between decimal ones. For example, the hex add (0x7f090195) lies below the decimal bKashD
 * (0x7f0901a6), and the decimal icon_info (0x7f090248) sits between the hex icon_group and
 * icon_only. Fields can be reassigned at run time and cannot serve as switch case labels.
 */
package zalberia;

/**
 * Names that differ only by letter case are separate fields with unrelated numbers, since Java
 * identifiers are case-sensitive; a wrong capitalisation still compiles and quietly yields another
 * value. Examples below include BG, Bg and bg; TV1, Tv1 and tv1; UserName and Username.
 */
public final class Ids {
    /**
     * Agree holds 0x7f090001, the lowest value here; Amount is 0x7f090002 and B1 0x7f090003, each
     * one above the name before it.
     */
    public static int Agree = 2131296257;

    public static int Amount = 2131296258;

    public static int B1 = 2131296259;

    public static int B2 = 2131296260;

    public static int BG = 2131296261;

    public static int BG1 = 2131296262;

    public static int BGX = 2131296263;

    /**
     * BUY_NOW is 0x7f09000a, so 0x7f090008 and 0x7f090009, after BGX at 0x7f090007, have no field.
     */
    public static int BUY_NOW = 2131296266;

    public static int Balance = 2131296267;

    /**
     * Bg is 0x7f09000c, while BG is 0x7f090005 and the lowercase bg further down is 0x7f0901ac.
     */
    public static int Bg = 2131296268;

    public static int Bg1 = 2131296269;

    /**
     * Bg10 (0x7f09000e) follows Bg1 (0x7f09000d) directly, and Bg2 only comes at 0x7f090018 after
     * Bg19 (0x7f090017): numbering follows character-by-character name order, not the numeric
     * suffix.
     */
    public static int Bg10 = 2131296270;

    public static int Bg11 = 2131296271;

    public static int Bg12 = 2131296272;

    public static int Bg13 = 2131296273;

    public static int Bg14 = 2131296274;

    public static int Bg15 = 2131296275;

    public static int Bg16 = 2131296276;

    public static int Bg17 = 2131296277;

    public static int Bg18 = 2131296278;

    public static int Bg19 = 2131296279;

    public static int Bg2 = 2131296280;

    public static int Bg20 = 2131296281;

    public static int Bg21 = 2131296282;

    public static int Bg22 = 2131296283;

    /**
     * No Bg23 field exists, yet Bg24 takes 0x7f09001c right after Bg22 at 0x7f09001b, so a skipped
     * suffix leaves no numeric gap.
     */
    public static int Bg24 = 2131296284;

    public static int Bg25 = 2131296285;

    public static int Bg27 = 2131296286;

    public static int Bg28 = 2131296287;

    public static int Bg29 = 2131296288;

    public static int Bg3 = 2131296289;

    public static int Bg30 = 2131296290;

    public static int Bg31 = 2131296291;

    public static int Bg32 = 2131296292;

    public static int Bg33 = 2131296293;

    public static int Bg36 = 2131296294;

    public static int Bg37 = 2131296295;

    public static int Bg38 = 2131296296;

    public static int Bg39 = 2131296297;

    public static int Bg4 = 2131296298;

    public static int Bg40 = 2131296299;

    public static int Bg41 = 2131296300;

    public static int Bg42 = 2131296301;

    public static int Bg43 = 2131296302;

    public static int Bg44 = 2131296303;

    public static int Bg45 = 2131296304;

    public static int Bg5 = 2131296305;

    public static int Bg6 = 2131296306;

    /**
     * Bg69 (0x7f090033) falls between Bg6 and Bg7 under that character ordering, not after Bg45.
     */
    public static int Bg69 = 2131296307;

    public static int Bg7 = 2131296308;

    public static int Bg8 = 2131296309;

    public static int Bg9 = 2131296310;

    public static int Bg99 = 2131296311;

    public static int BgContact = 2131296312;

    public static int BgDeveloper = 2131296313;

    public static int BgProfile = 2131296314;

    public static int BgRefer = 2131296315;

    public static int BgTop = 2131296316;

    public static int BgWallet = 2131296317;

    public static int BgWithdraw = 2131296318;

    public static int BooyahView = 2131296319;

    /**
     * CARD1 is 0x7f090040 and Card1 is 0x7f090042; the two are distinct fields, and 0x7f090041
     * between them has no field.
     */
    public static int CARD1 = 2131296320;

    public static int Card1 = 2131296322;

    public static int Card2 = 2131296323;

    public static int CardView1 = 2131296324;

    public static int CardView2 = 2131296325;

    public static int Close = 2131296326;

    public static int Close1 = 2131296327;

    public static int Close2 = 2131296328;

    public static int Code1 = 2131296329;

    public static int Code2 = 2131296330;

    public static int Code3 = 2131296331;

    public static int Code4 = 2131296332;

    public static int Confirm = 2131296333;

    public static int ConfirmView = 2131296334;

    public static int Copy = 2131296335;

    public static int Corner1 = 2131296336;

    public static int Corner2 = 2131296337;

    public static int Corner3 = 2131296338;

    public static int Corner4 = 2131296339;

    public static int Corner5 = 2131296340;

    public static int Corner6 = 2131296341;

    public static int CrossMark = 2131296342;

    public static int DepositBG = 2131296343;

    public static int Dev1 = 2131296344;

    public static int Dev2 = 2131296345;

    public static int Done = 2131296346;

    public static int DoneBG = 2131296347;

    public static int DotBG = 2131296348;

    public static int DpNumber = 2131296349;

    public static int Duo = 2131296350;

    public static int E1 = 2131296351;

    public static int E2 = 2131296352;

    public static int E3 = 2131296353;

    public static int Edit = 2131296354;

    public static int Elevation = 2131296355;

    public static int Email = 2131296356;

    public static int EmailBG = 2131296357;

    public static int Entry = 2131296358;

    public static int EntryFee = 2131296359;

    public static int EntryView = 2131296360;

    /**
     * Fee is 0x7f09006a, after EntryView at 0x7f090068, so 0x7f090069 is unused here.
     */
    public static int Fee = 2131296362;

    public static int Fee1 = 2131296363;

    public static int Fee2 = 2131296364;

    public static int Fee3 = 2131296365;

    public static int FeeX = 2131296366;

    public static int Forgot = 2131296367;

    public static int ForgotBG = 2131296368;

    public static int ForgotEmail = 2131296369;

    public static int ForgotUsername = 2131296370;

    public static int Found1 = 2131296371;

    public static int Found2 = 2131296372;

    public static int Found3 = 2131296373;

    public static int Found4 = 2131296374;

    public static int Found5 = 2131296375;

    public static int Found6 = 2131296376;

    public static int FoundView = 2131296377;

    public static int FoundView1 = 2131296378;

    public static int Gaming = 2131296379;

    public static int HeaderBG = 2131296380;

    public static int History = 2131296381;

    public static int HomeBG = 2131296382;

    public static int HomeNotice = 2131296383;

    /**
     * ICON holds 0x7f090080, unrelated to the lowercase icon at 0x7f090246.
     */
    public static int ICON = 2131296384;

    public static int Image = 2131296385;

    public static int Img1 = 2131296386;

    public static int Img10 = 2131296387;

    public static int Img11 = 2131296388;

    public static int Img12 = 2131296389;

    public static int Img13 = 2131296390;

    public static int Img14 = 2131296391;

    public static int Img2 = 2131296392;

    public static int Img3 = 2131296393;

    public static int Img4 = 2131296394;

    public static int Img5 = 2131296395;

    public static int Img6 = 2131296396;

    public static int Img7 = 2131296397;

    public static int Img8 = 2131296398;

    public static int Img9 = 2131296399;

    /**
     * Img_l (0x7f090090) comes after Img9 (0x7f09008f) because '_' sorts after every digit in
     * ASCII.
     */
    public static int Img_l = 2131296400;

    public static int Join = 2131296401;

    public static int JoinView = 2131296402;

    public static int Joiner = 2131296403;

    public static int JoinerView = 2131296404;

    public static int JoiningView = 2131296405;

    public static int Kill = 2131296406;

    public static int Link = 2131296407;

    public static int List1 = 2131296408;

    public static int List2 = 2131296409;

    public static int List3 = 2131296410;

    public static int List4 = 2131296411;

    public static int List5 = 2131296412;

    public static int List6 = 2131296413;

    public static int List7 = 2131296414;

    public static int List8 = 2131296415;

    public static int List9 = 2131296416;

    public static int List_Topup = 2131296417;

    public static int Load1 = 2131296418;

    public static int Load2 = 2131296419;

    public static int Load3 = 2131296420;

    public static int LoadingView = 2131296421;

    public static int LoadingView1 = 2131296422;

    public static int LoadingView2 = 2131296423;

    public static int Loading_Topup = 2131296424;

    public static int Loading_Txt_Topup = 2131296425;

    public static int Login = 2131296426;

    public static int LoginBG = 2131296427;

    public static int LoginPassword = 2131296428;

    public static int LoginUsername = 2131296429;

    public static int Logout = 2131296430;

    public static int M1 = 2131296431;

    public static int M2 = 2131296432;

    /**
     * MainBG is 0x7f0900b2, leaving 0x7f0900b1 after M2 at 0x7f0900b0 without a field.
     */
    public static int MainBG = 2131296434;

    public static int Map = 2131296435;

    public static int Margin1 = 2131296436;

    public static int Margin2 = 2131296437;

    public static int Margin3 = 2131296438;

    public static int Margin4 = 2131296439;

    public static int Margin5 = 2131296440;

    public static int Match1 = 2131296441;

    public static int Match2 = 2131296442;

    public static int Match3 = 2131296443;

    public static int Match4 = 2131296444;

    public static int Match5 = 2131296445;

    public static int Match6 = 2131296446;

    public static int MatchBG = 2131296447;

    public static int MatchNumber = 2131296448;

    public static int MatchView = 2131296449;

    public static int MoneyView = 2131296450;

    public static int Msg1 = 2131296451;

    public static int Msg2 = 2131296452;

    /**
     * NagadD is 0x7f0900c6, after Msg2 at 0x7f0900c4, so 0x7f0900c5 is unused here.
     */
    public static int NagadD = 2131296454;

    public static int Name = 2131296455;

    public static int Name1 = 2131296456;

    public static int Name2 = 2131296457;

    public static int Name3 = 2131296458;

    public static int Name4 = 2131296459;

    public static int Navigation = 2131296460;

    public static int NestedScroll = 2131296461;

    public static int NewPass = 2131296462;

    public static int No = 2131296463;

    public static int No_Found_Topup = 2131296464;

    public static int No_Order_Txt = 2131296465;

    public static int Notice = 2131296466;

    public static int NoticeBG = 2131296467;

    public static int Number = 2131296468;

    public static int Okay = 2131296469;

    public static int OtpBG = 2131296470;

    public static int Password = 2131296471;

    public static int PasswordBG = 2131296472;

    public static int Pic1 = 2131296473;

    public static int Pic2 = 2131296474;

    public static int Pic3 = 2131296475;

    public static int Played = 2131296476;

    public static int Player1 = 2131296477;

    public static int Player2 = 2131296478;

    public static int Player3 = 2131296479;

    public static int Player4 = 2131296480;

    public static int PlayerName1 = 2131296481;

    public static int PlayerName2 = 2131296482;

    public static int PlayerName3 = 2131296483;

    public static int PlayerName4 = 2131296484;

    public static int Position = 2131296485;

    public static int PositionX = 2131296486;

    public static int Price = 2131296487;

    public static int Prize = 2131296488;

    public static int Prize1 = 2131296489;

    public static int Prize2 = 2131296490;

    public static int Prize3 = 2131296491;

    public static int ProfileBG = 2131296492;

    public static int Progress = 2131296493;

    public static int Progress_Bg = 2131296494;

    public static int Promo = 2131296495;

    public static int Refer = 2131296496;

    public static int Refresh = 2131296497;

    public static int Register = 2131296498;

    public static int RegisterBG = 2131296499;

    public static int Result = 2131296500;

    public static int ResultBG = 2131296501;

    public static int ResultView = 2131296502;

    public static int ResultView1 = 2131296503;

    public static int Result_FoundView1 = 2131296504;

    public static int RocketD = 2131296505;

    public static int Room = 2131296506;

    public static int Rules = 2131296507;

    /**
     * Save is 0x7f090101 while Rules is 0x7f0900fb, so the five numbers 0x7f0900fc to 0x7f090100
     * have no field.
     */
    public static int Save = 2131296513;

    public static int Scroll = 2131296514;

    public static int Scroll2 = 2131296515;

    public static int Scroll3 = 2131296516;

    public static int Send = 2131296517;

    public static int Serial = 2131296518;

    public static int Solo = 2131296519;

    public static int Spots = 2131296520;

    public static int Squad = 2131296521;

    public static int StatisticsView = 2131296522;

    public static int Status = 2131296523;

    public static int SuccessBG = 2131296524;

    public static int TL3 = 2131296525;

    public static int TL4 = 2131296526;

    public static int TOBUP_BG = 2131296527;

    /**
     * TV1 is 0x7f090112, two above TOBUP_BG at 0x7f09010f; Tv1 (0x7f09012f) and tv1 (0x7f09039f)
     * are separate fields. TV sorts before Ta because 'V' precedes 'a' in ASCII.
     */
    public static int TV1 = 2131296530;

    public static int TV2 = 2131296531;

    public static int Taka = 2131296532;

    public static int Time = 2131296533;

    public static int Time1 = 2131296534;

    public static int Time2 = 2131296535;

    public static int Time3 = 2131296536;

    public static int TimerBG = 2131296537;

    public static int Title = 2131296538;

    public static int Title1 = 2131296539;

    public static int Title2 = 2131296540;

    public static int Title3 = 2131296541;

    public static int Tk1 = 2131296542;

    public static int Tk2 = 2131296543;

    public static int Tk3 = 2131296544;

    public static int TopBar = 2131296545;

    public static int TopUpList_Bg = 2131296546;

    public static int TopView = 2131296547;

    public static int Topbar = 2131296548;

    public static int TopupOrder = 2131296549;

    public static int TopupView = 2131296550;

    public static int Topup_Bg = 2131296551;

    public static int Topup_History = 2131296552;

    public static int Topup_Name = 2131296553;

    public static int Total = 2131296554;

    public static int TotalBg = 2131296555;

    public static int Total_Prize = 2131296556;

    public static int Transaction = 2131296557;

    public static int TrxID = 2131296558;

    public static int Tv1 = 2131296559;

    public static int Tv10 = 2131296560;

    public static int Tv11 = 2131296561;

    public static int Tv12 = 2131296562;

    public static int Tv13 = 2131296563;

    public static int Tv14 = 2131296564;

    public static int Tv15 = 2131296565;

    public static int Tv16 = 2131296566;

    public static int Tv17 = 2131296567;

    public static int Tv18 = 2131296568;

    public static int Tv19 = 2131296569;

    /**
     * Tv1952 and Tv1971 take 0x7f09013a and 0x7f09013b, between Tv19 (0x7f090139) and Tv2
     * (0x7f09013c), since their names begin with Tv19.
     */
    public static int Tv1952 = 2131296570;

    public static int Tv1971 = 2131296571;

    public static int Tv2 = 2131296572;

    public static int Tv20 = 2131296573;

    public static int Tv21 = 2131296574;

    public static int Tv22 = 2131296575;

    public static int Tv23 = 2131296576;

    public static int Tv24 = 2131296577;

    public static int Tv25 = 2131296578;

    public static int Tv26 = 2131296579;

    public static int Tv27 = 2131296580;

    public static int Tv3 = 2131296581;

    public static int Tv4 = 2131296582;

    public static int Tv5 = 2131296583;

    public static int Tv6 = 2131296584;

    public static int Tv69 = 2131296585;

    public static int Tv7 = 2131296586;

    public static int Tv8 = 2131296587;

    public static int Tv9 = 2131296588;

    public static int TvMinDeposit = 2131296589;

    public static int TvRefer = 2131296590;

    /**
     * Tv_1 (0x7f09014f) follows TvRefer (0x7f09014e) because '_' sorts after uppercase letters.
     */
    public static int Tv_1 = 2131296591;

    public static int Type = 2131296592;

    public static int TypeX = 2131296593;

    public static int Update = 2131296594;

    /**
     * UserName (0x7f090153) and Username (0x7f090154) are two fields one apart; code must pick the
     * exact spelling it means.
     */
    public static int UserName = 2131296595;

    public static int Username = 2131296596;

    public static int Verify = 2131296597;

    public static int Version = 2131296598;

    public static int Wallet_Card = 2131296599;

    public static int Win = 2131296600;

    public static int Winning = 2131296601;

    public static int WithdrawView = 2131296602;

    public static int Won = 2131296603;

    public static int Xxx = 2131296604;

    /**
     * The two underscore names take 0x7f09015d and 0x7f09015e, after Xxx at 0x7f09015c, as '_'
     * follows uppercase in ASCII.
     */
    public static int _coordinator = 2131296605;

    public static int _fab = 2131296606;

    /**
     * bKashD at 0x7f0901a6 resumes the decimal entries after the hex names starting with 'a'; 'K'
     * sorts before 'a', so it precedes back_img (0x7f0901a7). The numbers 0x7f0901a2 to
     * 0x7f0901a5, after the hex auto, have no field.
     */
    public static int bKashD = 2131296678;

    public static int back_img = 2131296679;

    /**
     * bg is 0x7f0901ac, so 0x7f0901a8 to 0x7f0901ab, after back_img, have no field; bg15 through
     * bgx_m continue at 0x7f0901ad to 0x7f0901b2, up to the hex blocking at 0x7f0901b3.
     */
    public static int bg = 2131296684;

    public static int bg15 = 2131296685;

    public static int bg_trx = 2131296686;

    public static int bgx1 = 2131296687;

    public static int bgx2 = 2131296688;

    public static int bgx3 = 2131296689;

    public static int bgx_m = 2131296690;

    /**
     * The btn_ entries run without gaps from 0x7f0901bb to 0x7f0901c4; the hex buttonPanel and
     * cancel_action then take 0x7f0901c5 and 0x7f0901c6.
     */
    public static int btn_back = 2131296699;

    public static int btn_cancel = 2131296700;

    public static int btn_close = 2131296701;

    public static int btn_copy_pass = 2131296702;

    public static int btn_copy_room = 2131296703;

    public static int btn_join = 2131296704;

    public static int btn_ok = 2131296705;

    public static int btn_portfolio = 2131296706;

    public static int btn_refresh = 2131296707;

    public static int btn_whatsapp = 2131296708;

    /**
     * card is 0x7f0901c8, so 0x7f0901c7 has no field; the cardview run ends at cardview6,
     * 0x7f0901d2.
     */
    public static int card = 2131296712;

    public static int cardview1 = 2131296713;

    public static int cardview15 = 2131296714;

    public static int cardview16 = 2131296715;

    public static int cardview17 = 2131296716;

    public static int cardview19 = 2131296717;

    public static int cardview2 = 2131296718;

    public static int cardview3 = 2131296719;

    public static int cardview4 = 2131296720;

    public static int cardview5 = 2131296721;

    public static int cardview6 = 2131296722;

    /**
     * circleimageview1 is 0x7f0901de, after the hex chronometer at 0x7f0901dc, leaving 0x7f0901dd
     * unused.
     */
    public static int circleimageview1 = 2131296734;

    public static int day = 2131296755;

    public static int dev_name = 2131296766;

    public static int dialog_container = 2131296767;

    public static int dot = 2131296775;

    public static int dot2 = 2131296776;

    public static int email = 2131296791;

    public static int email2 = 2131296792;

    public static int first_txt = 2131296809;

    public static int found8 = 2131296819;

    public static int found9 = 2131296820;

    /**
     * icon_info (0x7f090248) sits between the hex icon_group (0x7f090247) and icon_only
     * (0x7f090249).
     */
    public static int icon_info = 2131296840;

    /**
     * imageview1 is 0x7f09024e, right after the hex image at 0x7f09024d; the imageview run ends at
     * 0x7f09025e and the img entries follow at 0x7f09025f to 0x7f090261.
     */
    public static int imageview1 = 2131296846;

    public static int imageview10 = 2131296847;

    public static int imageview11 = 2131296848;

    public static int imageview12 = 2131296849;

    public static int imageview13 = 2131296850;

    public static int imageview14 = 2131296851;

    public static int imageview15 = 2131296852;

    public static int imageview2 = 2131296853;

    public static int imageview21 = 2131296854;

    public static int imageview23 = 2131296855;

    public static int imageview3 = 2131296856;

    public static int imageview4 = 2131296857;

    public static int imageview5 = 2131296858;

    public static int imageview6 = 2131296859;

    public static int imageview7 = 2131296860;

    public static int imageview8 = 2131296861;

    public static int imageview9 = 2131296862;

    public static int img = 2131296863;

    public static int img1 = 2131296864;

    public static int img2 = 2131296865;

    /**
     * linear1 is 0x7f090273, after the hex line3 at 0x7f090271, so 0x7f090272 is unused; linear9
     * ends at 0x7f090293 and linear_results takes 0x7f090294 before the hex listMode.
     */
    public static int linear1 = 2131296883;

    public static int linear10 = 2131296884;

    public static int linear11 = 2131296885;

    public static int linear12 = 2131296886;

    public static int linear13 = 2131296887;

    public static int linear14 = 2131296888;

    public static int linear15 = 2131296889;

    public static int linear16 = 2131296890;

    public static int linear17 = 2131296891;

    public static int linear18 = 2131296892;

    public static int linear19 = 2131296893;

    public static int linear2 = 2131296894;

    public static int linear20 = 2131296895;

    public static int linear21 = 2131296896;

    public static int linear22 = 2131296897;

    public static int linear23 = 2131296898;

    public static int linear25 = 2131296899;

    public static int linear26 = 2131296900;

    public static int linear28 = 2131296901;

    public static int linear29 = 2131296902;

    public static int linear3 = 2131296903;

    public static int linear31 = 2131296904;

    public static int linear32 = 2131296905;

    public static int linear35 = 2131296906;

    public static int linear36 = 2131296907;

    public static int linear4 = 2131296908;

    public static int linear40 = 2131296909;

    public static int linear41 = 2131296910;

    public static int linear5 = 2131296911;

    public static int linear6 = 2131296912;

    public static int linear7 = 2131296913;

    public static int linear8 = 2131296914;

    public static int linear9 = 2131296915;

    public static int linear_results = 2131296916;

    public static int lottie1 = 2131296919;

    public static int main_desc = 2131296922;

    public static int name2 = 2131296982;

    public static int perkill = 2131297031;

    public static int phone = 2131297032;

    public static int profile_img = 2131297037;

    /**
     * progress is 0x7f09030e, between profile_img (0x7f09030d) and the hex progress_circular
     * (0x7f09030f), and unrelated to Progress at 0x7f0900ed.
     */
    public static int progress = 2131297038;

    public static int recyclerview1 = 2131297044;

    public static int s = 2131297055;

    public static int second_txt = 2131297076;

    /**
     * sttext is 0x7f090358, after the hex status_bar_latest_event_content at 0x7f090355, so
     * 0x7f090356 and 0x7f090357 have no field.
     */
    public static int sttext = 2131297112;

    /**
     * textview1 is 0x7f090379 while the hex textSpacerNoTitle is 0x7f09036d, leaving the eleven
     * numbers 0x7f09036e to 0x7f090378 unused.
     */
    public static int textview1 = 2131297145;

    public static int textview13 = 2131297146;

    public static int textview15 = 2131297147;

    public static int textview16 = 2131297148;

    public static int textview18 = 2131297149;

    public static int textview2 = 2131297150;

    public static int textview21 = 2131297151;

    public static int textview22 = 2131297152;

    public static int textview3 = 2131297153;

    public static int textview4 = 2131297154;

    public static int textview5 = 2131297155;

    public static int textview6 = 2131297156;

    public static int textview7 = 2131297157;

    public static int textview8 = 2131297158;

    public static int textview9 = 2131297159;

    /**
     * third_txt is 0x7f090388, directly below the hex time at 0x7f090389.
     */
    public static int third_txt = 2131297160;

    /**
     * topup_balance through topuptv2 take 0x7f090390 to 0x7f090392 after the hex topPanel at
     * 0x7f09038f; tv1 then starts at 0x7f09039f, so twelve numbers between have no field.
     */
    public static int topup_balance = 2131297168;

    public static int topuptv1 = 2131297169;

    public static int topuptv2 = 2131297170;

    public static int tv1 = 2131297183;

    public static int tv10 = 2131297184;

    public static int tv11 = 2131297185;

    public static int tv12 = 2131297186;

    public static int tv13 = 2131297187;

    public static int tv14 = 2131297188;

    public static int tv15 = 2131297189;

    public static int tv16 = 2131297190;

    public static int tv17 = 2131297191;

    public static int tv18 = 2131297192;

    public static int tv2 = 2131297193;

    public static int tv3 = 2131297194;

    public static int tv4 = 2131297195;

    public static int tv5 = 2131297196;

    public static int tv6 = 2131297197;

    public static int tv7 = 2131297198;

    public static int tv8 = 2131297199;

    public static int tv9 = 2131297200;

    /**
     * tv_message is 0x7f0903b1; the txt_ entries continue to txt_title at 0x7f0903b9, followed by
     * the hex unchecked at 0x7f0903ba.
     */
    public static int tv_message = 2131297201;

    public static int tv_title = 2131297202;

    public static int txt_main_message = 2131297203;

    public static int txt_msg = 2131297204;

    public static int txt_password = 2131297205;

    public static int txt_room_id = 2131297206;

    public static int txt_room_title = 2131297207;

    public static int txt_sub_message = 2131297208;

    public static int txt_title = 2131297209;

    /**
     * view4 (0x7f0903bf) precedes the hex view_tree_ entries from 0x7f0903c3, because '4' sorts
     * before '_'; viewpager1 (0x7f0903c7) follows them since 'p' sorts after '_'.
     */
    public static int view4 = 2131297215;

    public static int view42 = 2131297216;

    public static int view9 = 2131297217;

    public static int viewpager1 = 2131297223;

    public static int vscroll1 = 2131297226;

    public static int web_link = 2131297227;

    public static int x = 2131297234;

  /**
   * The hex block begins at 0x7f090160, one number above the last underscore entry at 0x7f09015e,
   * leaving 0x7f09015f unused.
   */
  public static int accessibility_action_clickable_span=0x7f090160;

  public static int accessibility_custom_action_0=0x7f090161;

  public static int accessibility_custom_action_1=0x7f090162;

  /**
   * Name order puts the _10 entry at 0x7f090163, ahead of _2 at 0x7f09016d, just as with the Bg
   * entries.
   */
  public static int accessibility_custom_action_10=0x7f090163;

  public static int accessibility_custom_action_11=0x7f090164;

  public static int accessibility_custom_action_12=0x7f090165;

  public static int accessibility_custom_action_13=0x7f090166;

  public static int accessibility_custom_action_14=0x7f090167;

  public static int accessibility_custom_action_15=0x7f090168;

  public static int accessibility_custom_action_16=0x7f090169;

  public static int accessibility_custom_action_17=0x7f09016a;

  public static int accessibility_custom_action_18=0x7f09016b;

  public static int accessibility_custom_action_19=0x7f09016c;

  public static int accessibility_custom_action_2=0x7f09016d;

  public static int accessibility_custom_action_20=0x7f09016e;

  public static int accessibility_custom_action_21=0x7f09016f;

  public static int accessibility_custom_action_22=0x7f090170;

  public static int accessibility_custom_action_23=0x7f090171;

  public static int accessibility_custom_action_24=0x7f090172;

  public static int accessibility_custom_action_25=0x7f090173;

  public static int accessibility_custom_action_26=0x7f090174;

  public static int accessibility_custom_action_27=0x7f090175;

  public static int accessibility_custom_action_28=0x7f090176;

  public static int accessibility_custom_action_29=0x7f090177;

  public static int accessibility_custom_action_3=0x7f090178;

  public static int accessibility_custom_action_30=0x7f090179;

  public static int accessibility_custom_action_31=0x7f09017a;

  public static int accessibility_custom_action_4=0x7f09017b;

  public static int accessibility_custom_action_5=0x7f09017c;

  public static int accessibility_custom_action_6=0x7f09017d;

  public static int accessibility_custom_action_7=0x7f09017e;

  public static int accessibility_custom_action_8=0x7f09017f;

  public static int accessibility_custom_action_9=0x7f090180;

  public static int action0=0x7f090181;

  public static int action_bar=0x7f090182;

  public static int action_bar_activity_content=0x7f090183;

  public static int action_bar_container=0x7f090184;

  public static int action_bar_root=0x7f090185;

  public static int action_bar_spinner=0x7f090186;

  public static int action_bar_subtitle=0x7f090187;

  public static int action_bar_title=0x7f090188;

  public static int action_container=0x7f090189;

  public static int action_context_bar=0x7f09018a;

  public static int action_divider=0x7f09018b;

  public static int action_image=0x7f09018c;

  public static int action_menu_divider=0x7f09018d;

  public static int action_menu_presenter=0x7f09018e;

  public static int action_mode_bar=0x7f09018f;

  public static int action_mode_bar_stub=0x7f090190;

  public static int action_mode_close_button=0x7f090191;

  public static int action_text=0x7f090192;

  public static int actions=0x7f090193;

  public static int activity_chooser_view_content=0x7f090194;

  public static int add=0x7f090195;

  public static int adjust_height=0x7f090196;

  public static int adjust_width=0x7f090197;

  public static int alertTitle=0x7f090198;

  /**
   * async is 0x7f0901a0, so the seven numbers after alertTitle at 0x7f090198 have no field.
   */
  public static int async=0x7f0901a0;

  public static int auto=0x7f0901a1;

  public static int blocking=0x7f0901b3;

  public static int bottom=0x7f0901b4;

  /**
   * The browser_actions_ entries take 0x7f0901b6 to 0x7f0901ba, after bottom at 0x7f0901b4 and
   * before the decimal btn_back at 0x7f0901bb.
   */
  public static int browser_actions_header_text=0x7f0901b6;

  public static int browser_actions_menu_item_icon=0x7f0901b7;

  public static int browser_actions_menu_item_text=0x7f0901b8;

  public static int browser_actions_menu_items=0x7f0901b9;

  public static int browser_actions_menu_view=0x7f0901ba;

  public static int buttonPanel=0x7f0901c5;

  public static int cancel_action=0x7f0901c6;

  public static int checkbox=0x7f0901da;

  public static int checked=0x7f0901db;

  public static int chronometer=0x7f0901dc;

  public static int content=0x7f0901e7;

  public static int contentPanel=0x7f0901e8;

  public static int custom=0x7f0901ee;

  public static int customPanel=0x7f0901ef;

  public static int dark=0x7f0901f1;

  public static int decor_content_parent=0x7f0901f6;

  public static int default_activity_button=0x7f0901f7;

  public static int edit_query=0x7f090214;

  public static int end=0x7f09021b;

  public static int end_padder=0x7f09021d;

  public static int expand_activities_button=0x7f090222;

  public static int expanded_menu=0x7f090223;

  public static int forever=0x7f090232;

  public static int fragment_container_view_tag=0x7f090235;

  public static int group_divider=0x7f09023d;

  public static int home=0x7f090243;

  public static int icon=0x7f090246;

  public static int icon_group=0x7f090247;

  public static int icon_only=0x7f090249;

  public static int image=0x7f09024d;

  /**
   * This info (0x7f090263) is a different field from Drawables.info (0x7f0700f2); the class name
   * decides which number a reference gets.
   */
  public static int info=0x7f090263;

  public static int italic=0x7f090266;

  public static int left=0x7f09026c;

  public static int light=0x7f09026f;

  public static int line1=0x7f090270;

  public static int line3=0x7f090271;

  public static int listMode=0x7f090295;

  public static int list_item=0x7f090296;

  public static int media_actions=0x7f0902b3;

  public static int message=0x7f0902b4;

  public static int multiply=0x7f0902d5;

  public static int none=0x7f0902e0;

  public static int normal=0x7f0902e1;

  public static int notification_background=0x7f0902e2;

  public static int notification_main_column=0x7f0902e3;

  public static int notification_main_column_container=0x7f0902e4;

  public static int off=0x7f0902e5;

  public static int on=0x7f0902e6;

  public static int os_bgimage_notif_bgimage=0x7f0902f5;

  public static int os_bgimage_notif_bgimage_align_layout=0x7f0902f6;

  public static int os_bgimage_notif_bgimage_right_aligned=0x7f0902f7;

  public static int os_bgimage_notif_body=0x7f0902f8;

  public static int os_bgimage_notif_title=0x7f0902f9;

  public static int parentPanel=0x7f0902ff;

  public static int progress_circular=0x7f09030f;

  public static int progress_horizontal=0x7f090310;

  public static int radio=0x7f090311;

  public static int right=0x7f090319;

  public static int right_icon=0x7f09031b;

  public static int right_side=0x7f09031c;

  public static int screen=0x7f090324;

  public static int scrollIndicatorDown=0x7f090326;

  public static int scrollIndicatorUp=0x7f090327;

  public static int scrollView=0x7f090328;

  public static int search_badge=0x7f09032a;

  public static int search_bar=0x7f09032b;

  public static int search_button=0x7f09032c;

  public static int search_close_btn=0x7f09032d;

  public static int search_edit_frame=0x7f09032e;

  public static int search_go_btn=0x7f09032f;

  public static int search_mag_icon=0x7f090330;

  public static int search_plate=0x7f090331;

  public static int search_src_text=0x7f090332;

  public static int search_voice_btn=0x7f090333;

  public static int select_dialog_listview=0x7f090335;

  public static int shortcut=0x7f090338;

  public static int spacer=0x7f090344;

  public static int special_effects_controller_view_tag=0x7f090345;

  public static int split_action_bar=0x7f090347;

  public static int src_atop=0x7f09034b;

  public static int src_in=0x7f09034c;

  public static int src_over=0x7f09034d;

  public static int standard=0x7f09034e;

  public static int start=0x7f09034f;

  public static int status_bar_latest_event_content=0x7f090355;

  public static int submenuarrow=0x7f090359;

  public static int submit_area=0x7f09035a;

  public static int tabMode=0x7f09035b;

  public static int tag_accessibility_actions=0x7f09035c;

  public static int tag_accessibility_clickable_spans=0x7f09035d;

  public static int tag_accessibility_heading=0x7f09035e;

  public static int tag_accessibility_pane_title=0x7f09035f;

  public static int tag_on_apply_window_listener=0x7f090360;

  public static int tag_on_receive_content_listener=0x7f090361;

  public static int tag_on_receive_content_mime_types=0x7f090362;

  public static int tag_screen_reader_focusable=0x7f090363;

  public static int tag_state_description=0x7f090364;

  public static int tag_transition_group=0x7f090365;

  public static int tag_unhandled_key_event_manager=0x7f090366;

  public static int tag_unhandled_key_listeners=0x7f090367;

  public static int tag_window_insets_animation_callback=0x7f090368;

  public static int text=0x7f090369;

  public static int text2=0x7f09036a;

  public static int textSpacerNoButtons=0x7f09036c;

  public static int textSpacerNoTitle=0x7f09036d;

  /**
   * time is 0x7f090389, unrelated to Time at 0x7f090115.
   */
  public static int time=0x7f090389;

  public static int title=0x7f09038a;

  public static int titleDividerNoCustom=0x7f09038b;

  public static int title_template=0x7f09038c;

  public static int top=0x7f09038e;

  public static int topPanel=0x7f09038f;

  public static int unchecked=0x7f0903ba;

  public static int uniform=0x7f0903bb;

  public static int up=0x7f0903bd;

  public static int view_tree_lifecycle_owner=0x7f0903c3;

  public static int view_tree_saved_state_registry_owner=0x7f0903c5;

  public static int view_tree_view_model_store_owner=0x7f0903c6;

  public static int visible_removing_fragment_view_tag=0x7f0903c9;

  public static int wide=0x7f0903cc;

  /**
   * wrap_content, at 0x7f0903d1, is the last hex entry; the highest value in the class,
   * 0x7f0903d2, belongs to the decimal field declared just before the hex block.
   */
  public static int wrap_content=0x7f0903d1;
}
