/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, served only without these members): which codes a scan reads. ALL: every kind zxing reads. */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType { ALL }
