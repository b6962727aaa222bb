/*
 * Checks that protobuf messages shared with the backend survive encoding and decoding. The first
 * test packs a payload into the common Request envelope through Any, as the app does, then reads
 * it back with its type. The second builds the sign-in and withdraw list responses with a nested
 * item each, round-trips them through bytes, and checks that each list field's descriptor resolves
 * to the nested message type.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Any;

import common.Common;
import dralerel_user.Login;
import prilatro.SignIn;
import syvelin.WithdrawApp;

import org.junit.Test;

/** The wire format the app and its backend share: the envelope, and the two given classes whose descriptors were mended. */
public class ProtoTest {

    @Test
    public void aRequestPackedAsTheAppPacksItParsesBackWithItsPayloadType() throws Exception {
        Login.PhoneCodeReq payload = Login.PhoneCodeReq.newBuilder().setMobile("600100200").setMobileCountry("34").build();
        byte[] body = Common.Request.newBuilder().setOs("android").setParams(Any.pack(payload)).build().toByteArray();

        Common.Request read = Common.Request.parseFrom(body);
        // Any.pack records the payload's type URL, so is() tells the receiver which class to
        // unpack without trying each one.
        assertTrue(read.getParams().is(Login.PhoneCodeReq.class));
        assertEquals(payload, read.getParams().unpack(Login.PhoneCodeReq.class));
        assertEquals("android", read.getOs());
    }

    @Test
    public void signInAndWithdrawLoadAndRoundTripTheirNestedMessages() throws Exception {
        SignIn.SignInListResp signIn = SignIn.SignInListResp.newBuilder().setContinuityDays(3)
                .addList(SignIn.SignInListResp.SignInInfo.newBuilder().setDays(1).setIcon("coin").setIsToday(1)).build();
        assertEquals(signIn, SignIn.SignInListResp.parseFrom(signIn.toByteArray()));
        // The field named list must resolve through the descriptor to the nested type, which needs
        // the generated class's embedded descriptor to link that nested message.
        assertEquals("SignInInfo", SignIn.SignInListResp.getDescriptor().findFieldByName("list").getMessageType().getName());

        WithdrawApp.GetWithdrawListResponse withdraw = WithdrawApp.GetWithdrawListResponse.newBuilder()
                .addList(WithdrawApp.GetWithdrawListResponse.WithdrawInfo.newBuilder().setWithdrawId("w1").setCurrency("USD"))
                .build();
        assertEquals(withdraw, WithdrawApp.GetWithdrawListResponse.parseFrom(withdraw.toByteArray()));
        assertEquals("WithdrawInfo",
                WithdrawApp.GetWithdrawListResponse.getDescriptor().findFieldByName("list").getMessageType().getName());
    }
}
