/*
 * Report request carrying the list of reading codes, which Gson turns into the posted JSON body.
 */
package com.normetec.prismandroid.model.echanges;

import java.util.List;

public class RapportVisiteRequete {
	private List<String> listeCodesReleves;

	public void setListeCodesReleves(List<String> listeCodesReleves) {
		this.listeCodesReleves = listeCodesReleves;
	}
}
