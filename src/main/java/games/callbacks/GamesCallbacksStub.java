/*
 * Receives incoming Binder transactions for the games callback interface and turns each one into a
 * call on a handler method that subclasses provide. dispatchTransaction switches on the
 * transaction code and reads that code's arguments from the data parcel in the order they were
 * written. It then either passes them to the matching GamesCallbacks method or drops them. Codes
 * are checked in a chain of nested switches, each reached through the previous switch's default,
 * so a code placed in an inner switch is never reached if an outer switch already has a case for
 * it. A recognised code ends with an empty success reply, and an unknown one returns false.
 */
package games.callbacks;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import binder.BaseStub;
import binder.ParcelHelper;
import contents.SnapshotContents;
import payload.ParcelPayload;

/**
 * Declared abstract and left without the GamesCallbacks methods, so a concrete subclass must
 * implement every handler that dispatchTransaction calls; this class only decodes parcels and
 * routes the values.
 */
public abstract class GamesCallbacksStub extends BaseStub implements GamesCallbacks {

    /**
     * Hands the interface descriptor string to BaseStub; the transaction codes handled below
     * belong to that interface.
     */
    public GamesCallbacksStub() {
        super("com.google.android.gms.games.internal.IGamesCallbacks");
    }

    // Codes without a callback only consume their arguments from the parcel.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Parcel reads are positional, so each branch has to read exactly the types the sender
        // wrote, in the same order; one read of the wrong type or one read too few shifts every
        // later value taken from this parcel.
        switch (code) {
            // Code 5001 carries an int followed by a string.
            case 5001:
                data.readInt();
                data.readString();
                break;
            case 5002:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5003:
                // Same int-then-string layout as 5001, but here both values reach
                // onStatusResult5003; Java evaluates arguments left to right, so readInt runs
                // before readString, which matches the wire order.
                onStatusResult5003(data.readInt(), data.readString());
                break;
            case 5004:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5005:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                // Code 5005 carries two DataHolders back to back; the second read starts where the
                // first one ended.
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5006:
                onDataResult5006(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5007:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5008:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5009:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5010:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5011:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5016:
                // Code 5016 reads nothing from the parcel before calling onSignOutComplete, so any
                // bytes sent with it stay unread.
                onSignOutComplete();
                break;
            case 5017:
                onDataResult5017(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5018:
                onDataResult5018(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5019:
                onDataResult5019(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5020:
                // onLeftRoom receives the same int-then-string pair as the status callbacks, in
                // the same order.
                onLeftRoom(data.readInt(), data.readString());
                break;
            case 5021:
                onDataResult5021(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5022:
                onDataResult5022(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5023:
                onDataResult5023(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5024:
                onDataResult5024(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5025:
                onDataResult5025(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5026:
                // Codes 5026 to 5031 share one layout: a DataHolder, then a string array;
                // left-to-right argument evaluation makes the DataHolder come off the parcel
                // first.
                onDataWithIds5026(ParcelHelper.createParcelable(data, DataHolder.CREATOR), data.createStringArray());
                break;
            case 5027:
                onDataWithIds5027(ParcelHelper.createParcelable(data, DataHolder.CREATOR), data.createStringArray());
                break;
            case 5028:
                onDataWithIds5028(ParcelHelper.createParcelable(data, DataHolder.CREATOR), data.createStringArray());
                break;
            case 5029:
                onDataWithIds5029(ParcelHelper.createParcelable(data, DataHolder.CREATOR), data.createStringArray());
                break;
            case 5030:
                onDataWithIds5030(ParcelHelper.createParcelable(data, DataHolder.CREATOR), data.createStringArray());
                break;
            case 5031:
                onDataWithIds5031(ParcelHelper.createParcelable(data, DataHolder.CREATOR), data.createStringArray());
                break;
            case 5032:
                // Code 5032 is the only code decoded with RealTimeMessage.CREATOR.
                onRealTimeMessageReceived(ParcelHelper.createParcelable(data, RealTimeMessage.CREATOR));
                break;
            case 5033:
                // Two ints, then a string, read left to right: the first readInt becomes the first
                // int argument and the second readInt becomes the second, so swapping them in the
                // call would swap the values delivered.
                onStatusPairWithId(data.readInt(), data.readInt(), data.readString());
                break;
            // Code 5034 reads an int, a string and then a second int.
            case 5034: {
                data.readInt();
                data.readString();
                int flag = ParcelHelper.parcelFlag;
                data.readInt();
                break;
            }
            case 5035:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5036:
                data.readInt();
                break;
            case 5037:
                // Code 5037 hands a single DataHolder to its handler, like the other onDataResult
                // codes.
                onDataResult5037(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                break;
            case 5038:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5039:
                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                break;
            case 5040:
                data.readInt();
                break;
            // Codes outside the 5001–5040 cases fall into this default and on through further
            // nested switches grouped by range; a break inside an inner switch leaves only that
            // switch, and control then reaches the outer break after the nested block.
            default:
                switch (code) {
                    case 6001:
                        // Codes 6001 and 6002 each carry one string, passed to the connected or
                        // disconnected handler.
                        onP2PConnected(data.readString());
                        break;
                    case 6002:
                        onP2PDisconnected(data.readString());
                        break;
                    default:
                        switch (code) {
                            case 8001:
                                // Codes 8001, 8003 to 8006 and 8008 each hand one DataHolder to
                                // their own handler.
                                onDataResult8001(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                                break;
                            case 8002:
                                // Code 8002 reads an int and then a Bundle, in that argument
                                // order.
                                onBundleResult(data.readInt(), ParcelHelper.createParcelable(data, Bundle.CREATOR));
                                break;
                            case 8003:
                                onDataResult8003(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                                break;
                            case 8004:
                                onDataResult8004(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                                break;
                            case 8005:
                                onDataResult8005(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                                break;
                            case 8006:
                                onDataResult8006(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                                break;
                            case 8007:
                                // Code 8007 repeats the int-then-string status layout of 5003.
                                onStatusResult8007(data.readInt(), data.readString());
                                break;
                            case 8008:
                                onDataResult8008(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                                break;
                            case 8009:
                                // Codes 8009 and 8010 each pass a single string to their removal
                                // handler.
                                onTurnBasedMatchRemoved(data.readString());
                                break;
                            case 8010:
                                onInvitationRemoved(data.readString());
                                break;
                            default:
                                switch (code) {
                                    case 9001:
                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                        break;
                                    case 10001:
                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                        break;
                                    case 10002:
                                        data.readString();
                                        break;
                                    case 10003:
                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                        break;
                                    case 10004:
                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                        break;
                                    case 10005:
                                        data.readInt();
                                        // Codes 10005, 11001, 12015 and 20020 share the
                                        // int-then-Bundle layout of 8002 but have no handler, so
                                        // both values are read and dropped.
                                        ParcelHelper.createParcelable(data, Bundle.CREATOR);
                                        break;
                                    case 10006:
                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                        break;
                                    default:
                                        switch (code) {
                                            case 11001:
                                                data.readInt();
                                                ParcelHelper.createParcelable(data, Bundle.CREATOR);
                                                break;
                                            default:
                                                switch (code) {
                                                    case 12001:
                                                        onDataResult12001(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                                                        break;
                                                    case 12004:
                                                        // Code 12004 reads a DataHolder and then a
                                                        // SnapshotContents, and both are delivered together
                                                        // to onSnapshotLoaded.
                                                        onSnapshotLoaded(ParcelHelper.createParcelable(data, DataHolder.CREATOR), ParcelHelper.createParcelable(data, SnapshotContents.CREATOR));
                                                        break;
                                                    case 12005:
                                                        onDataResult12005(ParcelHelper.createParcelable(data, DataHolder.CREATOR));
                                                        break;
                                                    case 12006:
                                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                        break;
                                                    case 12007:
                                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                        break;
                                                    case 12008:
                                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                        break;
                                                    case 12011:
                                                        ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                        break;
                                                    case 12012:
                                                        // Code 12012 uses the same int-then-string status
                                                        // layout as 5003 and 8007.
                                                        onStatusResult12012(data.readInt(), data.readString());
                                                        break;
                                                    default:
                                                        switch (code) {
                                                            case 12014:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 12015:
                                                                data.readInt();
                                                                ParcelHelper.createParcelable(data, Bundle.CREATOR);
                                                                break;
                                                            case 12016:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 12017:
                                                                // Code 12017 has the longest layout: a DataHolder, a
                                                                // string, then three SnapshotContents. Left-to-right
                                                                // argument evaluation reads them in exactly that
                                                                // order, so the three contents reach
                                                                // onSnapshotContentsLoaded in the order they were
                                                                // written.
                                                                onSnapshotContentsLoaded(ParcelHelper.createParcelable(data, DataHolder.CREATOR), data.readString(), ParcelHelper.createParcelable(data, SnapshotContents.CREATOR), ParcelHelper.createParcelable(data, SnapshotContents.CREATOR), ParcelHelper.createParcelable(data, SnapshotContents.CREATOR));
                                                                break;
                                                            case 13001:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 13002:
                                                                data.readInt();
                                                                break;
                                                            case 14001:
                                                                // Code 14001 is the only code that reads a typed
                                                                // array; Parcel.createTypedArray reads a length and
                                                                // then that many DataHolder entries, and returns
                                                                // null when the written length is negative.
                                                                data.createTypedArray(DataHolder.CREATOR);
                                                                break;
                                                            case 15001:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 17002:
                                                                data.readInt();
                                                                break;
                                                            case 19001:
                                                                data.readInt();
                                                                // Code 19001 reads an int and then a parcelable
                                                                // built with ParcelPayload.CREATOR.
                                                                ParcelHelper.createParcelable(data, ParcelPayload.CREATOR);
                                                                break;
                                                            // Code 19002 reads two ints.
                                                            case 19002: {
                                                                data.readInt();
                                                                int flag = ParcelHelper.parcelFlag;
                                                                data.readInt();
                                                                break;
                                                            }
                                                            case 19008:
                                                                data.readInt();
                                                                break;
                                                            case 19009:
                                                                data.readInt();
                                                                break;
                                                            case 19010:
                                                                data.readInt();
                                                                break;
                                                            case 20001:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20002:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20003:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20004:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20005:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20006:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20007:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20008:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20009:
                                                                ParcelHelper.createParcelable(data, DataHolder.CREATOR);
                                                                break;
                                                            case 20012:
                                                                // Code 20012 is decoded with Status.CREATOR rather
                                                                // than DataHolder.CREATOR.
                                                                ParcelHelper.createParcelable(data, Status.CREATOR);
                                                                break;
                                                            case 20019:
                                                                data.readInt();
                                                                break;
                                                            case 20020:
                                                                data.readInt();
                                                                ParcelHelper.createParcelable(data, Bundle.CREATOR);
                                                                break;
                                                            // Code 23001 is the last case checked, and it
                                                            // carries one int.
                                                            case 23001:
                                                                data.readInt();
                                                                break;
                                                            default:
                                                                // An unrecognised code returns false here, before
                                                                // writeNoException runs, so nothing is written to
                                                                // the reply parcel.
                                                                return false;
                                                        }
                                                }
                                        }
                                }
                        }
                }
                break;
        }
        // Every handled code reaches this line, including codes whose arguments are only consumed,
        // so the sender's reply holds a no-exception marker even when no handler ran.
        reply.writeNoException();
        return true;
    }
}
