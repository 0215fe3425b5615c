/*
 * Wraps Facebook SDK login, profile lookup and sharing behind one shared instance. initFacebookSdk
 * must run first, because it creates the callbackManager that every login and share callback is
 * registered on. The one-argument login asks for read permissions; on success it runs a Graph "me"
 * request, fills a CustomerDetails and opens RegistrationActivity. The two-argument login asks for
 * permissionNeeds and then shares the app icon. shareImageFacebook shares a link when it is given
 * a URL and otherwise falls back to the icon; both paths build a new ShareDialog whose callback
 * reports only posts with a positive numeric id.
 */
package com.ralvevel.socialIntegration;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.ralvevel.BaseApplication;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.activity.RegistrationActivity;
import com.ralvevel.enumeration.RegisterBy;
import com.ralvevel.helpers.ToastHelper;
import com.ralvevel.interfaces.ImageShareCallBack;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.utils.Debug;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * The singleton class for handling the Facebook activity.
 * It is responsible for providing the access and handling events mentioned in it.
 *
 * @see FacebookCallback
 * @see CallbackManager
 * @see AccessToken
 */
public class FacebookIntegration {
    /**
     * An integer constant for making a request for authorizing Facebook access.
     */
    public static final int DEFAULT_AUTH_FACEBOOK_REQUEST_CODE = 64206;
    /**
     * An integer constant for making a request for sharing image on Facebook.
     */
    public static final int DEFAULT_AUTH_FACEBOOK_SHARE_REQUEST_CODE = 64207;
    /**
     * Sent as the "fields" parameter of the "me" request to limit which profile fields come back;
     * the callback reads first_name, last_name, email and id.
     */
    private static final String FB_REQUEST_PARAMETER = "id, first_name, last_name, email,gender,location";
    private static final String FIELDS = "fields";
    private static final String TAG = FacebookIntegration.class.getCanonicalName();
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static FacebookIntegration fbInstance;
    /**
     * Reference of Facebook Callback manager.
     */
    public CallbackManager callbackManager;
    /**
     * Replaced on each initFacebookShareDialog call; both share paths show it right after creating
     * it.
     */
    public ShareDialog fbShareDialog;
    /**
     * Replaced on every getInstance call, so it always holds the most recent activity passed in;
     * getFBUserDetails reads strings from it. Held weakly, so a finished activity can be freed.
     */
    private static WeakReference<Activity> activityContext;
    /**
     * Facebook API permission list.
     */
    private List<String> permissionNeeds = Collections.singletonList("publish_actions");
    /**
     * Read permissions asked for by the one-argument login.
     */
    private List<String> accessUserDetailPermission = Arrays.asList("public_profile", "email");
    /**
     * Written only by isLoggedInWithFacebook.
     */
    private AccessToken accessToken;

    static String getTag() {
        return TAG;
    }

    /*Method to get user details*/
    private void getFBUserDetails(final Activity context) {

        // Uses the SDK's current token, which is set by the time this runs from a login success.
        // optString returns an empty string for a missing key, so a profile without an email gives
        // email "".
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                Debug.trace(getTag(), object.toString());
                String firstName = object.optString("first_name");
                String lastName = object.optString("last_name");
                String email = object.optString("email");
                String facebookId = object.optString("id");
                // The format string is read from the activity last passed to getInstance, not from
                // the context parameter, and filled with the Facebook id.
                String profileImageUrl = String.format(activityContext.get().getString(R.string.strFbProfileImageUrl), facebookId);
                CustomerDetails customerDetails = new CustomerDetails();
                customerDetails.setFirstname(firstName);
                customerDetails.setEmailId(email);
                customerDetails.setRegisterBy(RegisterBy.FACEBOOK.getType());
                customerDetails.setSocialMediaId(facebookId);
                // Opens RegistrationActivity with the Facebook fields filled in and RegisterBy set
                // to Facebook.
                Intent intent = new Intent(context, RegistrationActivity.class);
                intent.putExtra(BaseConstants.KEY_CUSTOMER_DETAILS, customerDetails);
                context.startActivity(intent);
            }
        });

        Bundle parameters = new Bundle();
        parameters.putString(FIELDS, FB_REQUEST_PARAMETER);
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static synchronized FacebookIntegration getInstance(Activity activity) {
        // Replaced on every call, even when the instance already exists.
        activityContext = new WeakReference<>(activity);
        if (fbInstance == null) {
            fbInstance = new FacebookIntegration();
        }
        return fbInstance;
    }

    /**
     * Method to Get HashKey
     */
    public void getFbHashKey() {
        try {
            // Reads the signing certificates of the app's own package.
            PackageInfo info = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A fresh digest per signature, so each logged Base64 hash covers exactly one
                // certificate.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                Debug.trace("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public void initFacebookSdk() {
        // callbackManager must exist before the login and share methods register callbacks on it,
        // so this runs before them.
        AppEventsLogger.activateApp(BaseApplication.getInstance());
        callbackManager = CallbackManager.Factory.create();
        getFbHashKey();
    }

    public void initFacebookShareDialog(Activity activity, final ImageShareCallBack callBack) {
        // Each call binds a new dialog to the given activity and registers its callback on the
        // shared callbackManager.
        fbShareDialog = new ShareDialog(activity);
        fbShareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // Reports success only when the post id is present and parses to a positive
                // integer, e.g. "123" calls onShareSuccess while null or "" does not; cancel and
                // error call nothing, so callBack hears nothing in those cases.
                if (result != null && result.getPostId() != null && !result.getPostId().isEmpty() && Integer.parseInt(result.getPostId()) > 0) {
                    callBack.onShareSuccess();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }


    public boolean isLoggedInWithFacebook() {
        // True whenever the SDK holds a current token; also saves that token in accessToken.
        accessToken = AccessToken.getCurrentAccessToken();
        return !(accessToken == null);
    }

    /**
     * Register the callback for facebook LoginFragment into the activity.
     *
     * @param activity The Activity performing the action onto.
     * @see LoginManager
     * @see CallbackManager
     * @see FacebookCallback
     */

    /*Method to open login screen of facebook.*/
    public void loginToFaceBook(final Activity activity) {
        // Starts the login, then registers the result callback on callbackManager; the result is
        // delivered later, through that manager.
        LoginManager.getInstance().logInWithReadPermissions(activity, accessUserDetailPermission);

        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                // A successful login goes on to the profile request, which ends by opening
                // RegistrationActivity.
                getFBUserDetails(activity);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                Debug.trace(exception.getMessage());
                // On error: shows a toast, logs out of the SDK session and logs the message;
                // appending "" turns a null message into the text "null".
                ToastHelper.getInstance(activity).displayCustomToast(activity.getString(R.string.errorMsgLoginFailed));
                LoginManager.getInstance().logOut();
                Log.e(getTag(), exception.getMessage() + "");
            }

        });
    }

    /**
     * Register the callback for facebook LoginFragment into the activity.
     *
     * @param activity The Activity performing the action onto.
     * @see LoginManager
     * @see CallbackManager
     * @see FacebookCallback
     */
    public void loginToFaceBook(final Activity activity, final ImageShareCallBack imageCallBack) {
        // Asks for permissionNeeds; on success it shares the app icon, a cancel does nothing and
        // an error shows its message as a toast.
        LoginManager.getInstance().logInWithReadPermissions(activity, permissionNeeds);
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {

                shareBitmap(activity, imageCallBack);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Logout the user from the Facebook.
     */
    public void logoutToFacebook() {
        LoginManager.getInstance().logOut();
    }


    /**
     * shares a {@link Bitmap} (Buffered Image data) on the facebook timeline
     *
     * @param activity the Activity performing this action onto
     * @see Bitmap
     */
    public void shareBitmap(Activity activity, ImageShareCallBack imageCallBack) {

        // The shared photo is the app's launcher icon decoded from resources.
        Bitmap image = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.mipmap.ic_app);

        SharePhoto sharePhoto = new SharePhoto.Builder()
                .setBitmap(image)
                .setCaption("https://orders.example")
                .build();

        SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder()
                .addPhoto(sharePhoto)
                .build();

        // The dialog reports a post to imageCallBack.
        initFacebookShareDialog(activity, imageCallBack);
        // AUTOMATIC lets the SDK choose how the share dialog is shown.
        fbShareDialog.show(sharePhotoContent, ShareDialog.Mode.AUTOMATIC);
    }


    public void shareImageFacebook(Activity activity, String imageURL, String description, ImageShareCallBack callBack) {
        // A null or empty URL falls back to sharing the app icon.
        if (imageURL != null && imageURL.length() > 0) {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(imageURL))
                    .setContentTitle(activity.getString(R.string.app_name))
                    .setContentDescription(description + activity.getString(R.string.str_my_favourite) + activity.getString(R.string.app_name))
                    .setImageUrl(Uri.parse(imageURL))
                    .build();
            // The dialog has to be created here because show is called on fbShareDialog right
            // after.
            initFacebookShareDialog(activity, callBack);
            fbShareDialog.show(content);
        } else {
            shareBitmap(activity, callBack);
        }

    }
}
