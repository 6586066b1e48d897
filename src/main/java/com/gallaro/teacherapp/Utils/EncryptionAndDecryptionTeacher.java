package com.gallaro.teacherapp.Utils;

import com.gallaro.utils.EncryptionAndDecryption;

/**
 * The teacher side's name for the shared data encoding (see EncryptionAndDecryption), so QR codes
 * and payloads written here can be read on the student side and by the server.
 */
public class EncryptionAndDecryptionTeacher extends EncryptionAndDecryption {
}
