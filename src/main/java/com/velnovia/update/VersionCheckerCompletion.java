/*
 * Receives a check result code and the string map built when a check succeeds.
 */
package com.velnovia.update;

import java.util.HashMap;

public interface VersionCheckerCompletion {

    void completion(int checkCode, HashMap<String, String> result);
}
