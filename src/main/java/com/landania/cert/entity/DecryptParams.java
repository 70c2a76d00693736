/*
 * Adds the Base64 envelope that decryptAndVerify decodes to the inherited key and certificate
 * paths, and toString prints the whole object as JSON.
 */
package com.landania.cert.entity;

import com.alibaba.fastjson.JSON;

public class DecryptParams extends Params {

	private String base64Text;
	
	public String getBase64Text() {
		return base64Text;
	}
	public void setBase64Text(String base64Text) {
		this.base64Text = base64Text;
	}
	
	public String toString() {
		return JSON.toJSONString(this);
	}

}
