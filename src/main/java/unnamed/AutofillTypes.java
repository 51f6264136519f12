/*
 * Builds autofill type values from fixed string names in a static initializer. Each name is passed
 * once to ComposeUtils.toStringState, in the order written, while the class initializes. Only the
 * results for the password, emailAddress and phoneNumber names are kept in the public fields, and
 * the others are dropped. Callers read those three fields directly, and the singleton INSTANCE
 * holds no state of its own.
 */
package unnamed;

public final class AutofillTypes {

    public static final AutofillTypes INSTANCE = new AutofillTypes();

    /**
     * Assigned in the static block from the emailAddress name, after passwordType and before
     * phoneType. Code in other classes that reads it triggers class initialization first, so it
     * sees the value once that initialization finishes.
     */
    public static final AutofillType emailType;
    public static final AutofillType passwordType;
    public static final AutofillType phoneType;

    static {
        // The returned value is discarded here and for every name not stored in a field. The call
        // is still made, so whatever toStringState does for that name happens during class
        // initialization.
        ComposeUtils.toStringState("username");
        passwordType = ComposeUtils.toStringState("password");
        emailType = ComposeUtils.toStringState("emailAddress");
        ComposeUtils.toStringState("newUsername");
        ComposeUtils.toStringState("newPassword");
        ComposeUtils.toStringState("postalAddress");
        ComposeUtils.toStringState("postalCode");
        ComposeUtils.toStringState("creditCardNumber");
        ComposeUtils.toStringState("creditCardSecurityCode");
        ComposeUtils.toStringState("creditCardExpirationDate");
        ComposeUtils.toStringState("creditCardExpirationMonth");
        ComposeUtils.toStringState("creditCardExpirationYear");
        ComposeUtils.toStringState("creditCardExpirationDay");
        ComposeUtils.toStringState("addressCountry");
        ComposeUtils.toStringState("addressRegion");
        ComposeUtils.toStringState("addressLocality");
        ComposeUtils.toStringState("streetAddress");
        ComposeUtils.toStringState("extendedAddress");
        ComposeUtils.toStringState("extendedPostalCode");
        ComposeUtils.toStringState("personName");
        ComposeUtils.toStringState("personGivenName");
        ComposeUtils.toStringState("personFamilyName");
        ComposeUtils.toStringState("personMiddleName");
        ComposeUtils.toStringState("personMiddleInitial");
        ComposeUtils.toStringState("personNamePrefix");
        ComposeUtils.toStringState("personNameSuffix");
        phoneType = ComposeUtils.toStringState("phoneNumber");
        ComposeUtils.toStringState("phoneNumberDevice");
        ComposeUtils.toStringState("phoneCountryCode");
        ComposeUtils.toStringState("phoneNational");
        ComposeUtils.toStringState("gender");
        ComposeUtils.toStringState("birthDateFull");
        ComposeUtils.toStringState("birthDateDay");
        ComposeUtils.toStringState("birthDateMonth");
        ComposeUtils.toStringState("birthDateYear");
        ComposeUtils.toStringState("smsOTPCode");
    }
}
