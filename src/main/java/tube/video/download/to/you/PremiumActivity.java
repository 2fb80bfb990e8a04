package tube.video.download.to.you;

import android.app.Activity;

import app.ui.binding.DialogBinding;
import billing.flow.BillingManager;

// SKELETON: written in full by the premium screen's work
public class PremiumActivity extends Activity {
    public DialogBinding binding;
    public BillingManager billingManager;
}
