package gamehelper;

/**
 * Names the activity result codes a Play Games screen can return, for the sign-in log.
 */
public final class ResponseCodes {

    private ResponseCodes() {
    }

    public static String describe(int resultCode) {
        switch (resultCode) {
            case -1:
                return "RESULT_OK";
            case 0:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            case 10002:
                return "RESULT_SIGN_IN_FAILED";
            case 10003:
                return "RESULT_LICENSE_FAILED";
            case 10004:
                return "RESULT_APP_MISCONFIGURED";
            default:
                return String.valueOf(resultCode) + " (unknown)";
        }
    }
}
