/*
 * Stand-in for the AwesomeDialog library's Closure (not served by any registry):
 * the action a dialog button runs.
 */
package com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces;

public interface Closure {
    void exec();
}
