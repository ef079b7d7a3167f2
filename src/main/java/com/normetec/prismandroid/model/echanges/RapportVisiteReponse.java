/*
 * Report reply whose only data is the PDF bytes, which Gson fills from the JSON number array the
 * server returns.
 */
package com.normetec.prismandroid.model.echanges;

public class RapportVisiteReponse {
	private byte[] pdf;

	public byte[] getPdf() {
		return pdf;
	}
}
