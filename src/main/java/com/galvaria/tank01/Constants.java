/*
 * Shared compile-time constants: three timing values of 10000, a retrieval count of 50, and two
 * service-name strings used as identifiers.
 */
package com.galvaria.tank01;

public class Constants
{
	public final static int ELAPSED_TIME = 10000;
	public final static int ELAPSED_TIME_DELAY = 10000;
	public final static String POI_SERVICE = "client.verbank.mtp.allone.util.gcm.UploadPOIService";
	public final static String POI_SERVICE_ACTION = "client.verbank.mtp.allone.util.gcm.UploadPOIService.action";
	public final static int BROADCAST_ELAPSED_TIME_DELAY = 10000;
	public final static int RETRIVE_SERVICE_COUNT = 50;
}
