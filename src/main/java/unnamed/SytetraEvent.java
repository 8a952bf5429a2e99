/*
 * Declares analytics events as methods: each method stands for one event, and its @EventName value
 * is that event's name string. Callers therefore name an event by the method, without spelling out
 * the string. Every method returns void, and offerSetAgeGroup is the only one with parameters,
 * which fill placeholders in its name. Each full name string differs from every other, even where
 * two names share a code prefix.
 */
package unnamed;

public interface SytetraEvent {

    /**
     * This is one of three fitting events, alongside S501 (15cut) and S11 (Bring) further down.
     * The declaration order does not follow the numbering of the codes.
     */
    @EventName(value = "S12_Shooting_Fitting_Onecut")
    void shootingFittingOnecut();

    @EventName(value = "O101_OfferSet_Type_Man")
    void offerSetTypeMan();

    @EventName(value = "O102_OfferSet_Type_Woman")
    void offerSetTypeWoman();

    @EventName(value = "O301_OfferSet_Frame_Big")
    void offerSetFrameBig();

    @EventName(value = "O302_OfferSet_Frame_Normal")
    void offerSetFrameNormal();

    @EventName(value = "O303_OfferSet_Frame_Small")
    void offerSetFrameSmall();

    /**
     * O401/O402 and O501/O502 each pair an Alert name with a Menu name.
     */
    @EventName(value = "O401_OfferSet_Alert_Done")
    void offerSetAlertDone();

    @EventName(value = "O402_OfferSet_Menu_Done")
    void offerSetMenuDone();

    @EventName(value = "O501_OfferSet_Alert_Close")
    void offerSetAlertClose();

    @EventName(value = "O502_OfferSet_Menu_Back")
    void offerSetMenuBack();

    /**
     * FG01 to FG04 are four gesture events, declared together.
     */
    @EventName(value = "FG01_FittingGesture_TurnHead")
    void fittingGestureTurnHead();

    @EventName(value = "FG02_FittingGesture_AdjustNose")
    void fittingGestureAdjustNose();

    @EventName(value = "FG03_FittingGesture_AdjustArms")
    void fittingGestureAdjustArms();

    @EventName(value = "FG04_FittingGesture_AdjustFade")
    void fittingGestureAdjustFade();

    @EventName(value = "FE01_Products_Fitting")
    void productsFitting();

    @EventName(value = "R01_App_run")
    void appRun();

    /**
     * F01 and F02 share the Walkthrough_Next text and differ only in their codes, so two methods
     * exist: walkthroughNext and walkthroughNext2.
     */
    @EventName(value = "F01_Walkthrough_Next")
    void walkthroughNext();

    @EventName(value = "F02_Walkthrough_Next")
    void walkthroughNext2();

    @EventName(value = "F03_Walkthrough_Start")
    void walkthroughStart();

    @EventName(value = "A01_Topbar_Sunglasses")
    void topbarSunglasses();

    @EventName(value = "A02_Topbar_Glasses")
    void topbarGlasses();

    @EventName(value = "A03_Topbar_Drawer")
    void topbarDrawer();

    @EventName(value = "A04_Topbar_Search")
    void topbarSearch();

    @EventName(value = "B01_VFfield_AboutSYTETRA")
    void aboutApp();

    @EventName(value = "B02_VFfield_FaceChange")
    void faceChange();

    @EventName(value = "B03_VFfield_Share")
    void vfShare();

    /**
     * Paired with shootingGuideVoiceOff (S102) further down, so the S1xx guide events are split
     * across the interface.
     */
    @EventName(value = "S101_ShootingGuide_VoiceON")
    void shootingGuideVoiceOn();

    @EventName(value = "{eventId}_OfferSet_Age_{ageGroup}_{ageGroupDetail}")
    void offerSetAgeGroup(
            @EventParam(value = "eventId") String eventId,
            @EventParam(value = "ageGroup") String ageGroup,
            @EventParam(value = "ageGroupDetail") String ageGroupDetail
    );

    /**
     * FC12 sits here, apart from FC08 to FC11 further down.
     */
    @EventName(value = "FC12_Edit_Alert_Cancel")
    void editAlertCancel();

    @EventName(value = "C01_Tap_Foryou")
    void tapForyou();

    @EventName(value = "C02_Tap_Best")
    void tapBest();

    @EventName(value = "C03_Tap_New")
    void tapNew();

    @EventName(value = "C04_Tap_Brand")
    void tapBrand();

    @EventName(value = "D01_Bottom_Allproducts")
    void bottomAllProducts();

    @EventName(value = "D02_Bottom_Allbrands")
    void bottomAllBrands();

    @EventName(value = "DR01_Drawer_Settings")
    void drawerSettings();

    @EventName(value = "DR02_Drawer_ChangeMF")
    void drawerChangeMf();

    @EventName(value = "DR03_Drawer_Reco")
    void drawerReco();

    @EventName(value = "DR04_Drawer_Usetips")
    void drawerUsetips();

    @EventName(value = "SS01_Share_Facebook")
    void shareFacebook();

    @EventName(value = "SS02_Share_Instagram")
    void shareInstagram();

    @EventName(value = "SS03_Share_gallery")
    void shareGallery();

    @EventName(value = "FC01_FaceChange_Back")
    void faceChangeBack();

    @EventName(value = "FC02_FaceChange_Gallery")
    void faceChangeGallery();

    @EventName(value = "FC03_FaceChange_Camera")
    void faceChangeCamera();

    @EventName(value = "FC04_Myphoto_Tap")
    void myPhotoTap();

    @EventName(value = "FC05_Model_Tap")
    void modelTap();

    @EventName(value = "FC06_Edit_Button")
    void editButton();

    /**
     * FC07 prefixes three names (Select_MyPhoto, OneCut_FittingSuccess and
     * BringPhoto_FittingSuccess), so the code alone does not identify an event; the full string
     * does.
     */
    @EventName(value = "FC07_Select_MyPhoto")
    void selectMyPhoto();

    @EventName(value = "FC07_OneCut_FittingSuccess")
    void oneCutFittingSuccess();

    @EventName(value = "FC07_BringPhoto_FittingSuccess")
    void bringPhotoFittingSuccess();

    @EventName(value = "FC08_Edit_Delete")
    void editDelete();

    @EventName(value = "FC09_Edit_Done")
    void editDone();

    @EventName(value = "FC10_Edit_TryonSettings")
    void editTryonSettings();

    @EventName(value = "FC11_Edit_Alert_Delete")
    void editAlertDelete();

    @EventName(value = "S102_ShootingGuide_VoiceOFF")
    void shootingGuideVoiceOff();

    @EventName(value = "S103_ShootingGuide_DNVA")
    void shootingGuideDnva();

    @EventName(value = "S104_ShootingGuide_Next")
    void shootingGuideNext();

    @EventName(value = "S201_ShootingSuccess_Retake")
    void shootingSuccessRetake();

    @EventName(value = "S202_ShootingSuccess_Next")
    void shootingSuccessNext();

    @EventName(value = "S203_ShootingFailed_Retake")
    void shootingFailedRetake();

    @EventName(value = "S204_ShootingFailed_Cancel")
    void shootingFailedCancel();

    /**
     * S301 to S403 cover each gender and each of three face sizes. The S7/S9 _Bring and S8/S10
     * _Onecut groups below repeat the same five choices.
     */
    @EventName(value = "S301_Shooting_Info_Man")
    void shootingInfoMan();

    @EventName(value = "S302_Shooting_Info_Woman")
    void shootingInfoWoman();

    @EventName(value = "S401_Shooting_Info_Big")
    void shootingInfoBig();

    @EventName(value = "S402_Shooting_Info_Normal")
    void shootingInfoNormal();

    @EventName(value = "S403_Shooting_Info_Small")
    void shootingInfoSmall();

    @EventName(value = "S501_Shooting_Fitting_15cut")
    void shootingFitting15cut();

    @EventName(value = "S601_Shooting_Start_Guideline")
    void shootingStartGuideline();

    /**
     * S7 and S9 each prefix more than one name here, as FC07 does above.
     */
    @EventName(value = "S7_Shooting_Info_Man_Bring")
    void shootingInfoManBring();

    @EventName(value = "S7_Shooting_Info_Woman_Bring")
    void shootingInfoWomanBring();

    @EventName(value = "S9_Shooting_Info_Big_Bring")
    void shootingInfoBigBring();

    @EventName(value = "S9_Shooting_Info_Normal_Bring")
    void shootingInfoNormalBring();

    @EventName(value = "S9_Shooting_Info_Small_Bring")
    void shootingInfoSmallBring();

    @EventName(value = "S11_Shooting_Fitting_Bring")
    void shootingFittingBring();

    @EventName(value = "S8_Shooting_Info_Man_Onecut")
    void shootingInfoManOnecut();

    @EventName(value = "S8_Shooting_Info_Woman_Onecut")
    void shootingInfoWomanOnecut();

    @EventName(value = "S10_Shooting_Info_Big_Onecut")
    void shootingInfoBigOnecut();

    @EventName(value = "S10_Shooting_Info_Normal_Onecut")
    void shootingInfoNormalOnecut();

    @EventName(value = "S10_Shooting_Info_Small_Onecut")
    void shootingInfoSmallOnecut();
}
