package app.ui.dialog;

import j.j.a.j_2;
import j.j.a.o_2;

public final class DelayedFragmentShower implements Runnable
{
   public final ProgressDialogFragment dialog;
   public final j_2                    fragmentProvider;
   public final String                 tag;


   public DelayedFragmentShower( ProgressDialogFragment dialog, j_2 fragmentProvider, String tag )
   {
      this.dialog           = dialog;
      this.fragmentProvider = fragmentProvider;
      this.tag              = tag;
   }

   @Override
   public final void run()
   {
      if ( dialog.deadline > System.currentTimeMillis() )
      {
         dialog.shown = true;
         o_2 transaction = fragmentProvider.a();
         transaction.b( dialog, tag );
         transaction.d();
      }
   }
}
