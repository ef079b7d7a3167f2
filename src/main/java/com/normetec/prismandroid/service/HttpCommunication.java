/*
 * Posts a report request as UTF-8 JSON to the rapportVisite path under urlServeur, then parses the
 * JSON reply into a RapportVisiteReponse. Any failure, from connecting through writing to parsing,
 * is swallowed and yields null, so callers must check for null.
 */
package com.normetec.prismandroid.service;

import com.google.gson.Gson;
import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class HttpCommunication {
	public static String urlServeur = "http://localhost:8080/";

	public RapportVisiteReponse mailRapportVisite(RapportVisiteRequete requete) {
		Gson gson = new Gson();
		try {
			URLConnection connexion = new URL(urlServeur + "rapportVisite").openConnection();
			// Must be set before getOutputStream, which otherwise throws, and makes the request a
			// POST.
			connexion.setDoOutput(true);
			connexion.getOutputStream().write(gson.toJson(requete).getBytes("UTF-8"));
			return gson.fromJson(new InputStreamReader(connexion.getInputStream()), RapportVisiteReponse.class);
		} catch (Exception e) {
			return null;
		}
	}
}
