/*
 * Feedback form dialog: the constructor inflates the form, checks that every required view exists,
 * wraps them in a FormBinding, picks the thank-you text and styles the labels and buttons with a
 * bundled font. The send button is wired to FeedbackSubmitListener, which validates input, fills
 * email, description, subscribed and regId on this dialog and starts FeedbackSender.
 * FeedbackSender, an inner AsyncTask, reads those fields in the background and posts them as JSON
 * with identifying headers. It then shows thankMessage as a toast if the context still exists.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Request;

import app.ui.binding.FormBinding;
import app.util.AppUtils;
import tube.video.download.to.you.DownloadApplication;
import tube.video.download.to.you.R;

public class FeedbackDialog extends ActionDialog
{
   /**
    * These fields start as empty strings and are filled by FeedbackSubmitListener just before
    * FeedbackSender runs, which reads them on a background thread.
    */
   public String        email;
   public String        description;
   public String        subscribed;
   public String        regId;
   public String        thankMessage;
   public Activity      activity;
   public String        category;
   public FormBinding   binding;


   public FeedbackDialog( Activity activity, String category )
   {
      super( activity );

      this.email = "";
      this.description = "";
      this.subscribed = "";
      this.regId = "";
      this.thankMessage = "";

      this.activity = activity;
      this.category = category;

      // The layout is inflated with no parent, so the root view's own layout params are not
      // applied; the root must be a RelativeLayout, as it is cast below.
      View view = getLayoutInflater().inflate( R.layout.dialog_send_feedback, null, false );

      // i always holds the ID being looked up, so if any lookup below returns null the nested
      // checks fall through to the exception that names that ID; for example, a layout without
      // et_email leaves i at R.id.et_email.
      int i = R.id.btn_cancel;
      Button btnCancel = view.findViewById( R.id.btn_cancel );

      if ( btnCancel != null )
      {
         i = R.id.btn_send;
         Button btnSend = view.findViewById( R.id.btn_send );

         if ( btnSend != null )
         {
            i = R.id.et_description;
            EditText etDescription = view.findViewById( R.id.et_description );

            if ( etDescription != null )
            {
               i = R.id.et_email;
               EditText etEmail = view.findViewById( R.id.et_email );

               if ( etEmail != null )
               {
                  i = R.id.rl_content;
                  RelativeLayout rlContent = view.findViewById( R.id.rl_content );

                  if ( rlContent != null )
                  {
                     i = R.id.stroke_title_bottom;
                     View strokeTitleBottom = view.findViewById( R.id.stroke_title_bottom );

                     if ( strokeTitleBottom != null )
                     {
                        i = R.id.tv_description_label;
                        TextView tvDescription = view.findViewById( R.id.tv_description_label );

                        if ( tvDescription != null )
                        {
                           i = R.id.tv_email_label;
                           TextView tvEmail = view.findViewById( R.id.tv_email_label );

                           if ( tvEmail != null )
                           {
                              i = R.id.tv_title;
                              TextView tvTitle = view.findViewById( R.id.tv_title );

                              if ( tvTitle != null )
                              {
                                 RelativeLayout root = (RelativeLayout) view;
                                 this.binding = new FormBinding( root, btnCancel, btnSend, etDescription, etEmail, rlContent, strokeTitleBottom, tvDescription, tvEmail, tvTitle );
                                 // Going through BaseDialog.setContentView also widens the window
                                 // to full width.
                                 setContentView( root );
                                 // When this call returns 0 a fixed English text is used;
                                 // otherwise the text stored under thank_message is taken from the
                                 // same object.
                                 if ( b.d.d.s.g.a().b( "" ) == 0L )
                                 {
                                    this.thankMessage = "Thanks for your feedback!";
                                 }
                                 else
                                 {
                                    this.thankMessage = b.d.d.s.g.a().c( "thank_message" );
                                 }

                                 // The font is loaded from assets once per dialog and shared by
                                 // all five text views; a missing asset makes createFromAsset
                                 // throw.
                                 Typeface typeface = Typeface.createFromAsset( this.activity.getAssets(), "fonts/FunctionPro-Medium.otf" );

                                 this.binding.titleText.setTypeface( typeface );
                                 this.binding.emailLabel.setTypeface( typeface );
                                 this.binding.descriptionLabel.setTypeface( typeface );
                                 this.binding.sendButton.setTypeface( typeface );
                                 this.binding.cancelButton.setTypeface( typeface );
                                 this.binding.sendButton.setOnClickListener( new FeedbackSubmitListener( this ) );

                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String message = "Missing required view with ID: " + view.getResources().getResourceName( i );
      throw new NullPointerException( message );
   }

   @Override
   public void setTitle( int titleId )
   {
      setTitle( getContext().getResources().getString( titleId ) );
   }

   /**
    * Title changes go to the layout's own title text instead of the window title.
    */
   @Override
   public void setTitle( CharSequence title )
   {
      this.binding.titleText.setText( title );
   }

   /**
    * This is an inner class, so it reads the enclosing dialog's fields when it runs; the context
    * passed in is held only through a WeakReference and checked before use in both phases.
    */
   public class FeedbackSender extends AsyncTask<Void, Object, Void>
   {
      public WeakReference<Context> contextRef;


      public FeedbackSender( Context context )
      {
         this.contextRef = new WeakReference<>( context );
      }

      @Override
      public Void doInBackground( Void... params )
      {
         // If the context has been collected, the request is skipped entirely, though
         // onPostExecute still runs and checks again.
         Context context = contextRef.get();
         if ( context == null )
         {
            return null;
         }

         String subscribe = subscribed;
         String feedbackCategory = category;
         String feedbackEmail = email;
         String feedbackRegId = regId;
         String feedbackDescription = description;
         String errorCode = String.valueOf( 44 );
         String packageName = context.getPackageName();

         try
         {
            OkHttpClient httpClient = DownloadApplication.httpClient;

            JSONObject jObj = new JSONObject();
            // A JSONException stops the remaining puts, but the request is still sent with
            // whatever was added.
            try
            {
               jObj.put( b.d.d.q.h.R( "" ), feedbackCategory );
               jObj.put( b.d.d.q.h.R( "" ), feedbackDescription );
               jObj.put( "", feedbackEmail );
               jObj.put( "", subscribe );
               jObj.put( "", feedbackRegId );
               jObj.put( "", errorCode );

            } catch ( JSONException err )
            {
               err.printStackTrace();
            }

            RequestBody feedbackBody = RequestBody.create( MediaType.parse( b.d.d.q.h.R( "" ) ), jObj.toString() );

            Request.Builder builder = new Request.Builder();

            // The headers carry a hash of the platform http.agent property, the device ID, the
            // package name and a token built from the package name and device ID.
            builder.addHeader( b.d.d.q.h.R( "" ), AppUtils.md5( System.getProperty( "http.agent" ) ) );
            builder.addHeader( b.d.d.q.h.R( "" ), b.d.d.q.h.R( "" ) );
            builder.addHeader( b.d.d.q.h.R( "" ), DownloadApplication.deviceId );
            builder.addHeader( b.d.d.q.h.R( "" ), packageName );
            builder.addHeader( b.d.d.q.h.R( "" ), AppUtils.buildTokenHash( packageName, DownloadApplication.deviceId ) );

            builder.url( "https://feedback.example/api/vd/post_fb" );

            builder.method( "POST", feedbackBody );

            Request request;

            request = builder.build();

            Call call = httpClient.newCall( request );

            try
            {
               Response httpResponse = call.execute();

               // The body is read fully but its text is not used; only whether the exchange
               // completed matters here.
               if ( httpResponse.isSuccessful() && httpResponse.body() != null )
               {
                  ResponseBody responseBody = httpResponse.body();
                  responseBody.string();
               }
               httpResponse.close();

            } catch ( Exception e )
            {
               // failures are ignored
            }

         } catch ( Exception e2 )
         {
            // failures are ignored
         }

         return null;
      }


      /**
       * This runs on the main thread after doInBackground returns, whether or not the post
       * succeeded, so the thank-you toast is shown in both cases.
       */
      @Override
      public void onPostExecute( Void result )
      {
         super.onPostExecute( result );

         Context context = contextRef.get();

         if ( context != null )
         {
            AppUtils.showToast( context, thankMessage );
         }
      }
   }
}
