/*
 * Launches the report activity with a visit and three reading codes, waits, then checks the share
 * intent it started. The subject must be the visit label, the text must count the readings, and
 * the attached stream must hold the server's PDF naming code C3. An empty label must give a
 * default subject.
 */
package com.normetec.prismandroid.vue.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.vue.RapportVisiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionEnCoursRapportVisiteTest {
	/**
	 * Builds and creates the activity with the given visit and codes A1, B2, C3, then returns the
	 * next activity it started.
	 */
	private Intent partage(Visite visite) throws Exception {
		Robolectric.buildActivity(RapportVisiteActivity.class, new Intent().putExtra("visite", visite)
				.putStringArrayListExtra("codesReleves", new ArrayList<>(List.of("A1", "B2", "C3")))).create();
		// Fixed wait for the background thread to fetch the report and start sharing; a slower
		// round trip makes the test fail.
		Thread.sleep(3000);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void partageLeRapportDeLaVisite() throws Exception {
		// Starts the local report server and blocks on its first output byte, which it prints only
		// after it is listening on port 8080.
		new ProcessBuilder("java", "stubs/ServeurRapports.java").start().getInputStream().read();
		Intent envoi = partage(new Visite("Visite 12"));
		assertEquals("Visite 12", envoi.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("3 relevé(s)", envoi.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(new String(RuntimeEnvironment.getApplication().getContentResolver()
				.openInputStream(envoi.getParcelableExtra(Intent.EXTRA_STREAM)).readAllBytes()).contains("Releve C3"));
		assertEquals("Export des relevés", partage(new Visite("")).getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
