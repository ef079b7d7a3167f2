/*
 * Fetches a visit report PDF from the server for the stored reading codes, writes it to a
 * temporary file in the app's external files directory and opens a share chooser for it. The
 * constructor keeps the context, codes and visit, and action runs the whole sequence in one
 * synchronous call.
 */
package com.normetec.prismandroid.vue.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;
import com.normetec.prismandroid.service.HttpCommunication;
import com.normetec.prismandroid.vue.evenements.ActionEnCoursImpl;
import com.tallevio.prismandroid.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ActionEnCoursRapportVisite extends ActionEnCoursImpl {
	private static final String LOGCAT_TAG = "ACT_RAP_VISIT";

	private List<String> codesReleves;

	private Visite visite;

	private Context context;


	/**
	 * Constructeur
	 *
	 * @param context
	 * @param codesReleve
	 * @param visite
	 */
	public ActionEnCoursRapportVisite(Context context, List<String> codesReleve, Visite visite) {
		this.visite = visite;
		this.codesReleves = codesReleve;
		this.context = context;
	}

	@Override
	public boolean action(int index, Object enreg) {

		HttpCommunication httpCommunication = new HttpCommunication();
		RapportVisiteRequete rapportVisiteRequete = new RapportVisiteRequete();
		rapportVisiteRequete.setListeCodesReleves(codesReleves);
		// contacte le serveur distant et récupérer le PDF
		RapportVisiteReponse rapportVisiteReponse = httpCommunication.mailRapportVisite(rapportVisiteRequete);
		// sauvegarde le fichier PDF récupéré sur le smartphone
		File filePDF = null;
		// A null response or a null PDF leaves filePDF null, so nothing is shared.
		if (rapportVisiteReponse != null) {
			if (rapportVisiteReponse.getPdf() != null) {
				try {
					// The temp file gets a unique name between the prefix and suffix, so repeated
					// runs don't overwrite earlier reports.
					filePDF = File.createTempFile("prism-rapport-visite-tx-neuf", ".pdf",
							context.getExternalFilesDir(null));
					if (!filePDF.exists()) {
						filePDF.createNewFile();
					}
					try (FileOutputStream fos = new FileOutputStream(filePDF)) {
						fos.write(rapportVisiteReponse.getPdf());
					}
				} catch (Exception e) {
					// Resetting to null on any failure keeps a partial file from being shared.
					filePDF = null;
					Log.e(LOGCAT_TAG, e.getMessage());
				}
			}
		}
		if (filePDF != null) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			// These flags let the receiving app open the content URI.
			shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getLibelleRapport());
			// For example, 3 codes give the text "3 relevé(s)".
			shareIntent.putExtra(Intent.EXTRA_TEXT, codesReleves.size() + " relevé(s)");
			shareIntent.setType("application/pdf");
			// getUriForFile throws if the file's directory is not exposed by the provider
			// registered under this authority.
			shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", filePDF));
			context.startActivity(shareIntent);
		}

		// Returns false on every path, whether or not a file was shared.
		return false;
	}

	private String getLibelleRapport() {
		StringBuffer libelleRapport = new StringBuffer();
		// The subject falls back to "Export des relevés" when the visit is null or its text is
		// empty.
		if (visite != null) {
			if (!visite.toString().isEmpty()) {
				libelleRapport.append(visite.toString());
			} else {
				libelleRapport.append("Export des relevés");
			}
		} else {
			libelleRapport.append("Export des relevés");
		}
		return libelleRapport.toString();
	}

}
