/*
 * Holds process-wide constants and small static helpers that the app's screens share: request URL
 * templates for the recharge back end and the plan lookup services, short key strings, and a few
 * mutable session fields. Most templates carry angle-bracket tokens such as <mob>, <pass> and
 * <imei>, which callers must replace before sending; nothing here substitutes or encodes them. One
 * shared progress dialog is created by showProgressDialog and released by hideProgressDialog, so
 * the two calls must be paired. The other helpers check connectivity, format the current time and
 * return a device identifier, falling back to the Android ID when the telephony one is
 * unavailable.
 */
package com.cyretra.fasteasytechno.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyretra.fasteasytechno.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Every member is static, so the dialog, the session fields and the non-final templates are shared
 * by all activities for the life of the process.
 */
public class Apputils {

    /**
     * A bare base address with no tokens, unlike the templates further down.
     */
    public static final String SERVER_URL="http://push.appvendor.example";
    /**
     * Starts empty and is non-final, so any screen can overwrite it and every later reader sees
     * the new value.
     */
    public static String Service_NUMBER="";
    /**
     * A boxed Boolean that starts as false, so unboxing it only throws if some code assigns null.
     */
    public static Boolean LOGINSTATUS=false;
    /**
     * %7C is the percent-encoded '|' character, which separates the key=value pairs packed into
     * the single Url query parameter; the <mobi> token sits inside that packed value.
     */
    public static final String OPERATOR_URL="http://plans.rechargeportal.example/MPLAN/Services/API.asmx/OPERATOR_INFO?Url=apikey=YOUR_API_KEY%7Ctel=<mobi>";
    /**
     * Needs both a circle code in <cirl> and an operator code in <optr> before the request is
     * valid.
     */
    public static final String SIMPLE_PLAN_URL="http://plans.rechargeportal.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
    /**
     * Adds the fixed pair offer=roffer to the same tel/operator layout used by the DTH and
     * electricity info templates.
     */
    public static final String ROFFER_URL="http://plans.rechargeportal.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String DTH_INFO_URL="http://plans.rechargeportal.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    /**
     * Only the operator token varies here and in the channel variant below.
     */
    public static final String DTH_PLANSIMPLE_URL="http://plans.rechargeportal.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
    public static final String DTH_PLANCHANNEL_URL="http://plans.rechargeportal.example/MPLAN/Services/API.asmx/DTHPLANS?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
    public static final String ELECTRICITY_INFO_URL="http://plans.rechargeportal.example/MPLAN/Services/API.asmx/ELECTRICITY_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    /**
     * Another bare base address that carries no tokens.
     */
    public static final String IMAGE_URL="http://admin.rechargeportal.example";

    public final static  String IMEI_PREFERENCE = "imeipref";

    public final static String USER_NAME_PREFERENCE = "usernamepref";
    /**
     * USER_NAME_PREFERENCE and USRNAME_PREFERENCE below are different strings, so they address
     * separate stored entries.
     */
    public final static String PASSWORD_PREFERENCE = "passwordpref";
    public final static String OTP_PREFERENCE = "otppref";
    public final static String USRNAME_PREFERENCE = "usrnmpref";
    public final static String USRTYPE_PREFERENCE = "usrtyppref";
    /**
     * Unlike the keys above it is not final, so an assignment anywhere changes the key that every
     * later lookup uses.
     */
    public static String
    USER_NUMBER="user_number";




    /**
     * Most templates from here share the <mob>, <pass>, <imei> tokens and a fixed source of
     * GPRSAPP; they are non-final too, so a reassignment affects every later caller.
     */
    public static String Login_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Authenticate?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&source=GPRSAPP";
    public static String Balance_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/BalUpdate?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";
    public static String Helpline_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/HelpLine_Number";
    public static String News_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/getNews?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";
    public static String OpCommission_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Commission_Details?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&User=<usr>";
    /**
     * The record count is fixed at 25 in the template rather than supplied as a token.
     */
    public static String LastTrans_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Last5?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&recordcnt=25";
    /**
     * Leaves searchMobileNo empty so the query filters by date range only; SearchMobile_Url below
     * calls the same endpoint with the dates empty instead.
     */
    public static String LastTransDate_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/getRechargesBySearch?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&searchMobileNo=&getFromdate=<stdt>&getTodate=<eddt>";
    public static String SearchMobile_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/getRechargesBySearch?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&searchMobileNo=<smob>&getFromdate=&getTodate=";
    /**
     * This and the next two OTP templates take the same tokens and differ only in endpoint.
     */
    public static String OTP_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/VerifyOTP?MobileNo=<mob>&Password=<pass>&OTP=<otp>&AuthKey=<imei>&Source=GPRSAPP";
    public static String OTP_MObile_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Verify_Mobile_OTP?MobileNo=<mob>&Password=<pass>&OTP=<otp>&AuthKey=<imei>&Source=GPRSAPP";
    public static String OTP_MObileREG_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Verify_Reg_OTP?MobileNo=<mob>&Password=<pass>&OTP=<otp>&AuthKey=<imei>&Source=GPRSAPP";

    /**
     * Uses <source> and <authkey> tokens in place of the fixed GPRSAPP source and the <imei>
     * token.
     */
    public static String REGISTRATION_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Registration?username=<usrnm>&MobileNo=<mob>&Password=<pass>&city=<cty>&email=<eml>&address=<adr>&companyname=<comnm>&aadharno=<adhr>&panno=<pan>&gstno=<gst>&state=<stt>&source=<source>&user_subtype=<user_subtype>&authkey=<authkey>";
    /**
     * Has the same text as Daily_Statement_Url; changing one field does not change the other.
     */
    public static String STATEMENT_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Daily_Statement?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&getFromdate=<stdt>&getTodate=<eddt>";
    /**
     * Adds <usrnm> and <usrtyp> tokens to the dated statement query.
     */
    public static String STATEMENT_Url2="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/View_Statement?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&Child_UserName=<usrnm>&TypeName=<usrtyp>&getFromdate=<stdt>&getTodate=<eddt>";
    public static String LOADBALANCELIST_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/View_Balance_Load_Request?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&TypeName=<usrtyp>&getFromdate=<stdt>&getTodate=<eddt>";
    /**
     * TransId is fixed at NA; the caller fills the type, operator, amount, target number and
     * circle tokens.
     */
    public static String RECHARGE_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/MakeRecharge?MobileNo=<mob>&Password=<pass>&RechargeType=<rtyp>&ServiceName=<opt>&Amount=<amt>&RechargeNumber=<rmob>&TransId=NA&Circle=<cir>&AuthKey=<imei>&Source=GPRSAPP";
    /**
     * Ends with '?' and carries no parameters.
     */
    public static String GATEWAYLIST_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/GetPayment_Gateway_List?";
    /**
     * Ends with a slash so a file name can be appended directly; IMAGEDOWNLOAD_Url1 has no
     * trailing slash.
     */
    public static String IMAGEDOWNLOAD_Url="http://admin.rechargeportal.example/Admin/Files/";
    public static String IMAGEDOWNLOAD_Url1="http://admin.rechargeportal.example/Admin";
    /**
     * Mode is fixed as upper-case LOAD here, while the peer-to-peer templates use lower-case load.
     */
    public static String LOADBALANCE_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Load_Balance?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&PaymentMode=<pmd>&PaymentType=<ptyp>&TransId=<txid>&Amount=<amt>&Mode=LOAD";
    public static String OPERATORCOMMISSION_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Service_Wise_Earnings?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&getFromdate=<stdt>&getTodate=<eddt>";
    public static String MYCOMMISSION_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/MyCommission_Details?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&User=<User>";
    public static String TopupBalance_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/View_CrDrDetail?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&TypeName=<usr>&getFromdate=<stdt>&getTodate=<eddt>";
    public static String Daily_Statement_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Daily_Statement?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&getFromdate=<stdt>&getTodate=<eddt>";
    public static String Check_Status_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Verify_Balance_LoadId?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&Transaction_Id=<Transaction_Id>";
    /**
     * This and Send_Money_url2 take the same tokens and differ only in endpoint.
     */
    public static String Send_Money_url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Peer_To_Peer?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&TransId=<TransId>&Amount=<Amount>&TransferTo=<TransferTo>&Mode=load";
    public static String Send_Money_url2="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Peer_To_Peer_Statement?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&TransId=<TransId>&Amount=<Amount>&TransferTo=<TransferTo>&Mode=load";
    public static String Generate_qr="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Generate_UPI_QrCode?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&Amount=<Amount>";
    public static String GetUrl_url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/GetList_Of_YesBankUPI_ID?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";
    public static String AddUPIUrl_url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/YesBank_Add_UPI_Id?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&Bank_Upi_Id=<Bank_Upi_Id>";
    public static String DeleteUPIUrl_url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/YesBank_Delete_UPI_Id?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&Bank_Upi_Id=<Bank_Upi_Id>&DataId=<DataId>";
    public static String Forgot_url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Forgot_Password?MobileNo=<mob>&Source=GPRSAPP";
    public static String GetParameterData_url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Get_Parameter_Data?Parameter_Name=<Parameter_Name>";
    public static String GetSlabCommision_url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/GetSlabWise_List?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";
    public static String FcmUpdateUrl="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Update_FcmKey?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&Fcm_Key=<Fcm_Key>";
    public static String ServiceListUrl="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/GetService_List?Service_Type=<Service_Type>&SubType=<SubType>";
    /**
     * Uses lower-case source and authkey parameters and an <authkey> token rather than <imei>.
     */
    public static String ChangePasseord_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/ChangePassword?MobileNo=<mob>&Password=<pass>&NewPassword=<NewPassword>&source=GPRSAPP&authkey=<authkey>";
    public static String Generate_refferal_code="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Generate_Referral_Code?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";
    /**
     * Matches REGISTRATION_Url with one extra <referral_code> token.
     */
    public static String REGISTRATIONBy_Referral="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/RegistrationBy_Referral?username=<usrnm>&MobileNo=<mob>&Password=<pass>&city=<cty>&email=<eml>&address=<adr>&companyname=<comnm>&aadharno=<adhr>&panno=<pan>&gstno=<gst>&state=<stt>&source=<source>&user_subtype=<user_subtype>&referral_code=<referral_code>&authkey=<authkey>";
    public static String StateList_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/State_List";
    public static String CheckMobile_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Check_MobileNo?MobileNo=<mob>";

    /**
     * Fills the AuthKey parameter from an <authkey> token and takes <source> rather than a fixed
     * value.
     */
    public static String UPDATEPROFILE_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Update_User_Profile?MobileNo=<mob>&Password=<pass>&AuthKey=<authkey>&source=<source>&city=<cty>&email=<eml>&address=<adr>&companyname=<comnm>&aadharno=<adhr>&panno=<pan>&gstno=<gst>&state=<stt>";
    /**
     * Uses its own token names <opr>, <cir> and <mobno> in the path instead of the query, so code
     * that fills the back-end templates will not fill these.
     */
    public static final String Plan_Api="https://www.freecharge.in/rds/plans/<opr>/<cir>/Mobile/<mobno>";
    public static final String Operator_Api="https://www.freecharge.in/rest/operators/mapping/v3/<mobno>";
    public static String RefferalTrans_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Get_Referral_List?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";
    public static String USer_Info_Url="http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/User_Profile?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";
    /**
     * Takes a <Security_Key> token alongside the bill details; it is the only template shown on
     * the EzyPay_BillService endpoint.
     */
    public static String BillFetchUrl="http://admin.rechargeportal.example/Admin/Services/EzyPay_BillService.asmx/BillFetch?Service=<Service>&CustomerName=<CustomerName>&BillNo=<BillNo>&Extra_Parameter=<Extra_Parameter>&Security_Key=<Security_Key>";
    public static final String LINK="link";
    public static final String NEWS_MSG="Welcome To  QuickRecharge          Welcome To QuickRecharge         Welcome To QuickRecharge";
    public static String Security_Key="YOUR_SECURITY_KEY";

    public static final String CLIENT_NAME="KRACRECHARGE";
    public static final String SYSTEM_PARAMETER_Slab_Wise_Active="Slab_Wise_Active";

    /**
     * Static references to the one tracked dialog and its views; each showProgressDialog call
     * replaces them, so a second show before a hide leaves the first dialog without a reference.
     */
    public static ProgressBar progressBar;
    public static TextView textViewProgress;
    public static TextView textViewTitle;
    public static Dialog dialog;
    /**
     * Builds a new Dialog from the view_dialog layout on each call, sets the title text and shows
     * it. It must run on the UI thread with a live activity. Touches outside the dialog do not
     * close it, while the back key still does, because the dialog stays cancelable.
     */
    public static void showProgressDialog(String title, Activity activity) {
        dialog= new Dialog(activity);
        dialog.setContentView(R.layout.view_dialog);
        dialog.setCanceledOnTouchOutside(false);
        textViewProgress = dialog.findViewById(R.id.textViewProgress);

        progressBar = dialog.findViewById(R.id.progressBar);

        textViewProgress.setText(title);
        // Replaces the window's default framed background with a transparent one, so only the
        // layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        dialog.show();
    }
    /**
     * The null check makes repeated calls do nothing, and clearing the field drops the reference
     * to the dialog and, through it, to the activity that created it.
     */
    public static void hideProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

    }
    /**
     * Formats the current moment in the default time zone as a 24-hour, zero-padded string; for
     * example 3:05:09 PM gives "15:05:09" after the date part. A new formatter is built on each
     * call because SimpleDateFormat is not thread-safe.
     */
    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(c.getTime());
    }
    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network getActiveNetworkInfo returns null, giving false. It does not check that a server can
     * actually be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * The annotation only silences lint; the runtime permission rules still apply, and the catch
     * below relies on them.
     */
    @SuppressLint("MissingPermission")
    public static String getiIMEI(Context context) {
        TelephonyManager telephonyManager
                =  (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Starts as null so the fallback below runs both when getDeviceId throws and when it
        // returns null.
        String imeinumber = null;
        try {
            imeinumber = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            // Android 10 and later keep the device id from ordinary apps
        }
        // The Android ID has a different format from a telephony device id, so callers get one
        // kind of identifier or the other depending on the device and OS, and can't tell which.
        if (imeinumber == null) {
            imeinumber = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        // Can still be null if both sources yield nothing.
        return imeinumber;
    }

}
