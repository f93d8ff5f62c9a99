/*
 * Click handler for the info screen's set button. It starts the host component's activity and
 * passes this add-on's package name as sender.package.
 */
package com.talnezo.battery.icons;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.rendador.compat.AddonIntents;

class SetButtonListener implements View.OnClickListener {
   final AddonInfoActivity activity;

   SetButtonListener(AddonInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      try {
         Intent intent = new Intent().setComponent(AddonIntents.hostComponent).putExtra("sender.package", this.activity.getPackageName());
         this.activity.startActivity(intent);
      } catch (RuntimeException e) {
         Log.w(AddonInfoActivity.TAG, e);
      }

   }
}
