/*
 * Adds the plain text to be signed and encrypted to the inherited Params settings.
 */
package com.landania.cert.entity;

public class EncryptParams extends Params {

	private String sourceText;
	
	public String getSourceText() {
		return sourceText;
	}
	public void setSourceText(String sourceText) {
		this.sourceText = sourceText;
	}

}
