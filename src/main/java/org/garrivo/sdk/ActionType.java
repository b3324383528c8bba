/*
 * Names the account actions a user flow can take, including none.
 */
package org.garrivo.sdk;

public enum ActionType {
    Action_None,
    Action_QuickStart,
    Action_Login,
    Action_UserRegister,
    Action_PhoneRegister
}
