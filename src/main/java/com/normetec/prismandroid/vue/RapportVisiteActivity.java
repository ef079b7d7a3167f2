/*
 * On creation, starts a background thread that runs the report action with two extras from the
 * launching intent: the codesReleves string list and the serialized visite.
 */
package com.normetec.prismandroid.vue;

import android.app.Activity;
import android.os.Bundle;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.vue.util.ActionEnCoursRapportVisite;

public class RapportVisiteActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Thread(() -> new ActionEnCoursRapportVisite(this, getIntent().getStringArrayListExtra("codesReleves"),
				(Visite) getIntent().getSerializableExtra("visite")).action(0, null)).start();
	}
}
