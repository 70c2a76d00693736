/*
 * Holds the three file settings that initKit passes, in this order, to CMBCDecryptKit.Initialize:
 * the private key file, its password and the public certificate file. They are read only while the
 * shared kit is still unset, so values given on later calls have no effect.
 */
package com.landania.cert.entity;

public class Params {
	
	/**
	 * 用户私钥证书文件
	 */
	private String userPrivateFile;
	/**
	 * 用户私钥证书密码 
	 */
	private String userPrivateFilePassword;
	/**
	 * cmbc公钥证书文件
	 */
	private String cmbcPublicCertFile;
	

	public String getUserPrivateFile() {
		return userPrivateFile;
	}
	public void setUserPrivateFile(String userPrivateFile) {
		this.userPrivateFile = userPrivateFile;
	}
	public String getUserPrivateFilePassword() {
		return userPrivateFilePassword;
	}
	public void setUserPrivateFilePassword(String userPrivateFilePassword) {
		this.userPrivateFilePassword = userPrivateFilePassword;
	}
	public String getCmbcPublicCertFile() {
		return cmbcPublicCertFile;
	}
	public void setCmbcPublicCertFile(String cmbcPublicCertFile) {
		this.cmbcPublicCertFile = cmbcPublicCertFile;
	}
	
	

}
