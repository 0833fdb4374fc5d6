/*
 * Wraps a single PlateMember from the model pb package behind a plain getter and setter.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.pb.PlateMember;

public class SelectedGroupMemberResult {

    private PlateMember members;

    public PlateMember getMembers() {
        return members;
    }

    public void setMembers(PlateMember members) {
        this.members = members;
    }
}
