// Stand-in for the Tapjoy SDK (an ad service, not served here): no network; what it is told goes
// to android.util.Log under the tag "Tapjoy".
// It keeps the four settings.
package com.tapjoy;

public class TJPrivacyPolicy {

    private boolean subjectToGDPR;
    private String userConsent;
    private boolean belowConsentAge;
    private String usPrivacy;

    public void setSubjectToGDPR(boolean subjectToGDPR) {
        this.subjectToGDPR = subjectToGDPR;
    }

    public void setUserConsent(String userConsent) {
        this.userConsent = userConsent;
    }

    public void setBelowConsentAge(boolean belowConsentAge) {
        this.belowConsentAge = belowConsentAge;
    }

    public void setUSPrivacy(String usPrivacy) {
        this.usPrivacy = usPrivacy;
    }
}
