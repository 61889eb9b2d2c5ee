// Stand-in for the voice-room service (a real-time voice service that can't be had here). Rooms
// live in this process: each has six seats, its members and their text messages, and every client
// in a room hears of each change through its listener, on the main looper. A room that no client
// here created (its owner is elsewhere) is opened on first entry; it goes when its last member
// leaves or its owner destroys it.
package com.tencent.liteav.voiceroom;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceRoomService {
    private static final int SEATS = 6;
    private static final Map<Integer, Room> ROOMS = new HashMap<>();

    public static class Member {
        public final String userName;
        public final int level;

        public Member(String userName, int level) {
            this.userName = userName;
            this.level = level;
        }
    }

    public static class Seat {
        /** Who sits here, null while the seat is free. */
        public Member member;
        public boolean micOn;
    }

    public interface Listener {
        void onSeatListChange(List<Seat> seats);

        void onMemberListChange(List<Member> members);

        void onRecvRoomTextMsg(Member sender, String message);
    }

    private static final class Room {
        final List<Seat> seats = new ArrayList<>();
        final List<VoiceRoomService> clients = new ArrayList<>();

        Room() {
            for (int i = 0; i < SEATS; i++) {
                seats.add(new Seat());
            }
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final VoiceDevice device = new VoiceDevice();
    private final Member self;
    private final Listener listener;
    private Room room;

    public VoiceRoomService(Member self, Listener listener) {
        this.self = self;
        this.listener = listener;
    }

    /** Opens the room as its owner, whose microphone is on from the start. */
    public void createRoom(int roomId) {
        room = new Room();
        ROOMS.put(roomId, room);
        device.startMicrophone();
        join();
    }

    public void enterRoom(int roomId) {
        room = ROOMS.computeIfAbsent(roomId, id -> new Room());
        join();
    }

    private void join() {
        room.clients.add(this);
        changed();
    }

    /** Takes the seat if it is free (leaving any other seat this member had) and opens the mic. */
    public void enterSeat(int index) {
        Seat seat = room.seats.get(index);
        if (seat.member != null) {
            return;
        }
        free();
        device.startMicrophone();
        seat.member = self;
        seat.micOn = device.isMicrophoneOn();
        changed();
    }

    public void leaveSeat() {
        free();
        device.stopMicrophone();
        changed();
    }

    /** Index of the seat this member holds, -1 if none. */
    public int mySeat() {
        for (int i = 0; i < room.seats.size(); i++) {
            if (room.seats.get(i).member == self) {
                return i;
            }
        }
        return -1;
    }

    public void sendRoomTextMsg(String message) {
        for (VoiceRoomService client : room.clients) {
            client.main.post(() -> client.listener.onRecvRoomTextMsg(self, message));
        }
    }

    public void exitRoom() {
        if (room == null) {
            return;
        }
        free();
        room.clients.remove(this);
        if (room.clients.isEmpty()) {
            ROOMS.values().remove(room);
        } else {
            changed();
        }
        room = null;
        device.stopMicrophone();
        // No event reaches a client that has left.
        main.removeCallbacksAndMessages(null);
    }

    /** The owner closes the room: it is gone for everyone. */
    public void destroyRoom() {
        ROOMS.values().remove(room);
        room = null;
        device.stopMicrophone();
        // No event reaches a client that has left.
        main.removeCallbacksAndMessages(null);
    }

    private void free() {
        int mine = mySeat();
        if (mine >= 0) {
            room.seats.get(mine).member = null;
            room.seats.get(mine).micOn = false;
        }
    }

    private void changed() {
        List<Seat> seats = new ArrayList<>();
        for (Seat seat : room.seats) {
            Seat copy = new Seat();
            copy.member = seat.member;
            copy.micOn = seat.micOn;
            seats.add(copy);
        }
        List<Member> members = new ArrayList<>();
        for (VoiceRoomService client : room.clients) {
            members.add(client.self);
        }
        for (VoiceRoomService client : room.clients) {
            client.main.post(() -> {
                client.listener.onSeatListChange(seats);
                client.listener.onMemberListChange(members);
            });
        }
    }
}
