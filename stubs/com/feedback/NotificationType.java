/* Stand-in for the feedback SDK: only the members this app calls (written from the app's calls, not the vendor's code). */
package com.feedback;

/** How a reply to the user's feedback would be announced. */
public enum NotificationType {
    AlertDialog
}
