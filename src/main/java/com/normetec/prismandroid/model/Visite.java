/*
 * Serializable visit holding only a label, which toString returns, so the object displays as its
 * label.
 */
package com.normetec.prismandroid.model;

import java.io.Serializable;

public class Visite implements Serializable {
	private String libelle;

	public Visite(String libelle) {
		this.libelle = libelle;
	}

	@Override
	public String toString() {
		return libelle;
	}
}
