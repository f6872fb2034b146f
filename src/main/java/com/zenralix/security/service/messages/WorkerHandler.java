/*
 * Runs on InfoThread's looper and dispatches worker messages. Message 12 appends to pending
 * entries, 13 to changed packages and 14 to added packages; 2 saves them, and 4 saves and hands
 * over.
 */
package com.zenralix.security.service.messages;

import android.os.Handler;
import android.os.Message;

final class WorkerHandler extends Handler
{
    final InfoThread owner;

    WorkerHandler(InfoThread thread)
    {
        owner = thread;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            break;

        case 2:
            owner.save();
            break;

        case 4:
            // Dropping queued duplicates makes a burst of scheduleUpdate calls cost a single
            // handover pass.
            removeMessages(4);
            InfoThread.saveAndHandOver(owner);
            break;

        case 13:
            owner.changedPackages.add((String)message.obj);
            break;

        case 14:
            owner.addedPackages.add((String)message.obj);
            break;

        case 12:
            owner.pendingEntries.add((AppEntry)message.obj);
            break;
        }
    }
}
