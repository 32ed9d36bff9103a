/*
 * Suspend helpers tie UI, account and camera state to awaited work, and most of them undo their
 * changes in finally blocks. The QR sign-in path checks a scanned URI, agrees on a key with the
 * browser's 32-byte public key, derives a session key, and seals the account fields with
 * ChaCha20-Poly1305. The token and the sealed blob then go to an IO task. The action-mode helpers
 * share the host's actionMode, pendingStart and pendingFinish fields, so a start and a clear can
 * come from any thread and still run on the view's looper.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import java.security.SecureRandom
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.melvivia.lifedrive.platform.DriveDocumentsProvider

private suspend fun launchScoped(holder: SessionHolder, chunk: ChunkSink) {
    // Runs the ScopeLauncher and ActionRunner pair through CoroutineRunner, both built from the
    // same holder.
    CoroutineRunner.runWith(ScopeLauncher(holder, 2), ActionRunner(chunk, holder, null, 3))
}

/**
 * Shows a context action mode on the view and suspends until the ResultHolder completes, then
 * releases the tracker and clears the mode even if the wait is cancelled.
 */
private suspend fun runViewAction(host: ViewActionHost, state: SessionState) {
    val scope = host.tracker
    val v = host.view
    val deferred = ResultHolder()
    val callback = ActionCallback(host, state, 0)
    val onDestroyActionMode = ActionCallback(host, state, 1)

    //调用方可以替换回调
    val am2 = ActionMode2(deferred, callback, onDestroyActionMode, v)
    val am2b: ActionMode2 = (host.transform?.invoke(am2) as ActionMode2?) ?: am2

    // startActionMode has to run on the view's looper, so a call from any other thread is posted
    // there instead.
    if (Looper.myLooper() != v.handler?.looper) {
        //不在视图线程时，投递到视图线程开启
        val removeFun = ActionRemoval(host, am2b, deferred, 1).also { host.pendingStart = it }
        v.post(removeFun)
    } else {
        val actionMode = v.startActionMode(ActionModeCallback(am2b), 1)
        // A null action mode means nothing was started, so the function returns without waiting
        // for the result.
        if (actionMode == null) {
            return
        }
        host.actionMode = actionMode
    }

    try {
        deferred.completion.await()
    } finally {
        scope.release()
        clearActionMode(host, v)
    }
}

/**
 * 清除Action操作，关闭上下文模式
 */
private fun clearActionMode(host: ViewActionHost, v: View) {
    if (Looper.myLooper() != v.handler?.looper) {
        // Off the looper, one finishing task is created the first time and then reused from
        // pendingFinish, so repeated clears post the same object.
        val removeAction = host.pendingFinish ?: RemovalTask(host, 3).also { host.pendingFinish = it }
        v.post(removeAction)
    } else {
        host.actionMode?.finish()
        host.actionMode = null
    }
    // Runs on both branches, so a queued start posted by runViewAction cannot open a mode after it
    // has been cleared.
    host.pendingStart?.let { v.removeCallbacks(it) }
}

/**
 * Runs the action, then always sets busy to false and empties the status and code texts, whether
 * the action returns normally or throws.
 */
private suspend fun resetOnFailure(state: AccountState, action: suspend () -> Unit) {
    val codeText = state.codeText
    val statusText = state.statusText
    val busy = state.busy
    try {
        action()
    } finally {
        busy.setValue(false)
        statusText.setValue("")
        codeText.setValue("")
    }
}

/**
 * Publishes the record as the active one for as long as its done signal is pending, and resets it
 * to null even on cancellation or failure.
 */
private suspend fun withRecord(holder: ProfileHolder, record: UserRecord) {
    val c = holder.activeRecord
    try {
        c.setValue(record)
        record.done.await()
    } finally {
        c.setValue(null)
    }
}

private suspend fun listFilesFor(provider: DriveDocumentsProvider, account: AccountSession): Any? {
    // Builds a lister over the provider's context and the account's "files" area, then returns
    // whatever listFiles(false) gives.
    val lister = FileLister(provider.context, account, "files")
    return lister.listFiles(false)
}

internal suspend fun signInWithQr(state: AccountState, code: String) {
    val account = state.currentAccount()!!
    val session = account.json
    val uri = Uri.parse(code)
    // Accepted codes must use the scheme, host and path exactly and be under 4096 characters;
    // anything else is reported and ignored.
    if (uri.scheme != "lifedrive"
        || uri.host != "qr-login"
        || uri.path != "/v1"
        || code.length >= 4096
    ) {
        ErrorReporter.report(MessageFormatter.format("That code is not a LifeDrive sign-in."))
        return
    }

    // Each query name must carry exactly one value, so a code such as "?t=a&t=b" is rejected
    // before any parameter is read.
    val iterator = uri.queryParameterNames.iterator()
    while (iterator.hasNext()) {
        if (uri.getQueryParameters(iterator.next()).size != 1) {
            ErrorReporter.report(MessageFormatter.format("Invalid browser code"))
            return
        }
    }

    val token = uri.getQueryParameter("t") ?: ""
    val keyText = uri.getQueryParameter("k") ?: ""
    val browserPublicKeyValue = Encodings.decodeBase64Url(keyText)
    // The token must be 22 to 64 URL-safe Base64 characters, and the key text must decode to
    // exactly 32 bytes.
    if (Pattern.compile("[A-Za-z0-9_-]{22,64}").matcher(token).matches()
        && browserPublicKeyValue.size == 32
    ) {
        val nodeId = uri.getQueryParameter("n") ?: ""
        // The node id is optional; when it is present, it must equal the current account's node
        // id.
        if (nodeId.isNotEmpty()) {
            val f = account.nodeId()
            if (nodeId != f) {
                ErrorReporter.report(MessageFormatter.format("That code is for a different LifeDrive."))
                return
            }
        }

        //生成临时密钥对
        val secureRandomSource = SecureRandomSource(SecureRandom())
        // Only the public half of the fresh key pair is copied out, because it has to be sent back
        // to the browser next to the ciphertext.
        val ownPublicKey = ByteCopier.copy(secureRandomSource.generateKeyPair().first as ByteArray)

        //与浏览器公钥协商出共享密钥
        val sharedSecret = ByteArray(32)
        val deriver = SharedSecretDeriver(15, false)
        deriver.privateKeySource = secureRandomSource
        CipherRegistry.active.get() as CipherProvider
        // Combines the fresh private key held in secureRandomSource with the browser's public key,
        // and writes 32 shared bytes.
        deriver.deriveInto(SecureRandomSource(browserPublicKeyValue, 1), sharedSecret)

        //派生32字节的对称密钥
        val sessionKey = ByteArray(32)
        val chacha20Hkdf = ChaCha20Hkdf(HashDigest())
        // The salt is browserKey followed by ownKey, 32 bytes each for 64 in all, so both sides
        // must join the keys in this same order.
        val salt = ByteMath.concat(browserPublicKeyValue, ownPublicKey!!)
        val bytes = "lifedrive.qr-login/v1".toByteArray(TextCharsets.standard)
        val ikm = ByteCopier.copy(sharedSecret)
        val saltOrNull = if (salt.isEmpty()) null else ByteCopier.copy(salt)
        val info = ByteCopier.copy(bytes)
        val hashLength = chacha20Hkdf.hashLength
        val mac = chacha20Hkdf.mac as KeyedHash
        val saltKey = ByteCopier.copy(saltOrNull)
        val ikmKey = ByteCopier.copy(ikm)!!
        // HKDF-style extract: the MAC is keyed with the salt, or with hashLength zero bytes if
        // there is none, over the shared secret, giving the pseudorandom key.
        if (saltKey == null) {
            mac.setKey(ActiveDeviceLookup(hashLength, ByteArray(hashLength)))
        } else {
            mac.setKey(ActiveDeviceLookup(saltKey.size, saltKey))
        }
        mac.update(ikmKey, 0, ikmKey.size)
        val prk = ByteArray(hashLength)
        mac.finishInto(prk)
        // Expand step: the PRK keys the MAC again, the info string fixes the context, and the
        // generator restarts from zero to fill the 32-byte session key.
        mac.setKey(ActiveDeviceLookup(hashLength, prk))
        chacha20Hkdf.info = ByteCopier.copy(info)
        chacha20Hkdf.generatedBytes = 0
        chacha20Hkdf.currentBlock = ByteArray(hashLength)
        chacha20Hkdf.generate(sessionKey)

        val fields = arrayOfNulls<Pair<*, *>>(5)
        fields[0] = Pair("ppt", DeviceIdentity.tokenFor(account))
        fields[1] = Pair("uid", session.optString("user_id"))
        fields[2] = Pair("label", account.label())
        fields[3] = Pair("public_username", session.optString("public_username"))
        fields[4] = Pair("node_id", account.nodeId())

        // The five pairs become a JSON object, and its UTF-8 bytes are the plaintext that gets
        // encrypted.
        val payload = Encodings.jsonOf(fields).toString()
            .toByteArray(TextCharsets.standard)

        //用ChaCha20Poly1305加密载荷，令牌作为附加数据
        val nonce = Encodings.randomBytes(12)
        val cipher = AeadBuffer()
        val keyParameter = ActiveDeviceLookup(32, sessionKey)
        val tokenBytes = token.toByteArray(TextCharsets.standard)
        val nonceCopy = ByteCopier.copy(nonce)
        val aad = ByteCopier.copy(tokenBytes)
        val iv = ByteCopier.copy(nonceCopy)!!
        val ivLength = iv.size
        ParameterHolder(17)
        val ivBytes = ByteArray(ivLength)
        System.arraycopy(iv, 0, ivBytes, 0, ivLength)
        cipher.aad = ByteCopier.copy(aad)
        if (32 != (keyParameter.bytes as ByteArray).size) {
            Failures.invalidArgument("Key must be 256 bits")
            return
        }
        if (12 != iv.size) {
            Failures.invalidArgument("Nonce must be 96 bits")
            return
        }
        val cipherState = cipher.state
        val key = cipher.key
        val storedNonce = cipher.nonce
        // Refuses to encrypt again under the same key and nonce that the cipher already holds once
        // it has been initialised.
        if (cipherState != 0 && Arrays.equals(storedNonce, iv)
            && Arrays.equals(key, keyParameter.bytes as ByteArray)
        ) {
            Failures.invalidArgument("cannot reuse nonce for ChaCha20Poly1305 encryption")
            return
        }
        val keyBytes = keyParameter.bytes as ByteArray
        if (keyBytes.size != 32) {
            Failures.invalidArgument("len")
            return
        }
        System.arraycopy(keyBytes, 0, key, 0, 32)
        System.arraycopy(iv, 0, storedNonce, 0, 12)
        val engine = cipher.engine
        val engineState = engine.state
        if (ivLength != 12) {
            Failures.invalidArgument("ChaCha7539 requires exactly 12 bytes of IV")
            return
        }
        val engineKey = keyParameter.bytes as ByteArray?
        if (engineKey != null) {
            if (engineKey.size != 32) {
                Failures.invalidArgument("ChaCha7539 requires 256 bit key")
                return
            }
            // The 16-byte constant words are picked by key length: for a 32-byte key the offset is
            // (32-16)/4 = 4, so constants[4..7] go in words 0 to 3.
            val offset = (engineKey.size - 16) / 4
            val constants = KeystreamEngine.CONSTANTS
            engineState[0] = constants[offset]
            engineState[1] = constants[offset + 1]
            engineState[2] = constants[offset + 2]
            engineState[3] = constants[offset + 3]
            var keyOffset = 0
            // Words 4 to 11 hold the key as eight little-endian ints, word 12 is the block
            // counter, and words 13 to 15 hold the nonce.
            for (i in 0 until 8) {
                engineState[4 + i] = LittleEndian.readInt(keyOffset, engineKey)
                keyOffset += 4
            }
        }
        var ivOffset = 0
        for (i in 0 until 3) {
            engineState[13 + i] = LittleEndian.readInt(ivOffset, ivBytes)
            ivOffset += 4
        }
        CipherRegistry.active.get() as CipherProvider
        engine.index = 0
        engine.counterLow = 0
        engine.counterMid = 0
        engine.counterHigh = 0
        engineState[12] = 0
        engine.generateBlock(engine.keyStream)
        engine.initialised = true
        cipher.state = 1
        cipher.reset(true, false)

        val total = Math.max(0, payload.size) + cipher.bufferPosition
        // Encrypting states add a 16-byte tag and decrypting states remove one; for example, a
        // 200-byte payload with nothing buffered gives 216 bytes.
        val outputSize = when (cipher.state) {
            1, 2, 3 -> total + 16
            5, 6, 7 -> Math.max(0, total - 16)
            else -> throw IllegalStateException()
        }
        val output = ByteArray(outputSize)
        var input = payload
        var remaining = input.size
        if (remaining < 0) {
            Failures.invalidArgument("'len' cannot be negative")
            return
        }
        if (input.size - remaining < 0) {
            throw BufferLengthException("Input buffer too short")
        }
        // When input and output share one array, the input is copied first so that writing output
        // cannot overwrite bytes that have not yet been read.
        if (input === output) {
            var size = Math.max(0, remaining) + cipher.bufferPosition
            val bufferMode = cipher.state
            if (bufferMode != 1 && bufferMode != 2 && bufferMode != 3) {
                if (bufferMode != 5 && bufferMode != 6 && bufferMode != 7) {
                    throw IllegalStateException()
                }
                size = Math.max(0, size - 16)
            }
            val blockBytes = size - size % 64
            if (remaining > 0 && blockBytes > 0 && blockBytes > 0 && remaining > 0) {
                input = ByteArray(remaining)
                System.arraycopy(output, 0, input, 0, remaining)
            }
        }

        cipher.finishAad()
        val processMode = cipher.state
        val buffer = cipher.buffer
        val poly = cipher.mac
        var outPos = 0
        if (processMode != 3) {
            if (processMode != 7) {
                throw IllegalStateException()
            }
            // Decrypt path: bytes are buffered, and once the buffer is full its first 64 bytes are
            // MACed and decrypted, while the last 16 are kept as a possible tag.
            for (index in 0 until remaining) {
                val pos = cipher.bufferPosition
                buffer[pos] = input[index]
                cipher.bufferPosition = pos + 1
                if (pos + 1 == buffer.size) {
                    poly.update(buffer, 0, 64)
                    cipher.processStream(buffer, 0, 64, output, outPos)
                    System.arraycopy(buffer, 64, buffer, 0, 16)
                    cipher.bufferPosition = 16
                    outPos += 64
                }
            }
        } else {
            var inPos = 0
            //先补满上次残留的块
            if (cipher.bufferPosition != 0) {
                while (remaining > 0) {
                    remaining--
                    val pos = cipher.bufferPosition
                    buffer[pos] = input[inPos]
                    inPos++
                    cipher.bufferPosition = pos + 1
                    if (pos + 1 == 64) {
                        cipher.processStream(buffer, 0, 64, output, 0)
                        poly.update(output, 0, 64)
                        cipher.bufferPosition = 0
                        outPos = 64
                        break
                    }
                }
            }
            // Whole 64-byte blocks are encrypted straight into output, and the MAC covers the
            // ciphertext; with 200 bytes, three blocks fill output[0..192).
            while (remaining >= 64) {
                cipher.processStream(input, inPos, 64, output, outPos)
                poly.update(output, outPos, 64)
                inPos += 64
                remaining -= 64
                outPos += 64
            }
            // The tail that is shorter than a block waits in the buffer for the final step; that
            // is 8 bytes in the 200-byte example.
            if (remaining > 0) {
                System.arraycopy(input, inPos, buffer, 0, remaining)
                cipher.bufferPosition = remaining
            }
        }
        if (outPos < 0) {
            Failures.invalidArgument("'outOff' cannot be negative")
            return
        }

        cipher.finishAad()
        val macBlock = cipher.macBlock
        Arrays.fill(macBlock, 0.toByte())
        val finalMode = cipher.state
        if (finalMode != 3) {
            if (finalMode != 7) {
                throw IllegalStateException()
            }
            val buffered = cipher.bufferPosition
            if (buffered < 16) {
                throw SealException("data too short", 2)
            }
            val dataLength = buffered - 16
            if (outPos > outputSize - dataLength) {
                throw OutputSpaceException("Output buffer too short")
            }
            if (dataLength > 0) {
                poly.update(buffer, 0, dataLength)
                cipher.processStream(buffer, 0, dataLength, output, outPos)
            }
            cipher.computeMac(8)
            if (macBlock.size - 16 < 0) {
                ErrorReporter.invalidArgument("'aOff' value invalid for specified length")
                return
            }
            if (dataLength > buffer.size - 16) {
                ErrorReporter.invalidArgument("'bOff' value invalid for specified length")
                return
            }
            // The tag is checked by ORing the XOR of every byte pair, so all 16 bytes are always
            // compared.
            var diff = 0
            for (i in 0 until 16) {
                diff = diff or (macBlock[i].toInt() xor buffer[dataLength + i].toInt())
            }
            if (diff != 0) {
                throw SealException("mac check in ChaCha20Poly1305 failed", 2)
            }
        } else {
            val buffered = cipher.bufferPosition
            // The buffered tail plus the 16-byte tag must still fit: 192 + 8 + 16 = 216 matches
            // the output size.
            if (outPos > outputSize - (buffered + 16)) {
                throw OutputSpaceException("Output buffer too short")
            }
            if (buffered > 0) {
                cipher.processStream(buffer, 0, buffered, output, outPos)
                poly.update(output, outPos, cipher.bufferPosition)
            }
            cipher.computeMac(4)
            // The tag is written right after the last ciphertext byte, at output[200..216) in the
            // example.
            System.arraycopy(macBlock, 0, output, outPos + cipher.bufferPosition, 16)
        }
        cipher.reset(false, true)

        // The blob sent to the browser is ownPublicKey, then the nonce, then the ciphertext and
        // tag, all in URL-safe Base64; the browser needs the first two to rebuild the key.
        val sealed = Encodings.encodeBase64Url(ByteMath.concat(ByteMath.concat(ownPublicKey, nonce), output))
        val result = Pair(token, sealed)
        withContext(Dispatchers.IO, BackgroundTask(state, result, null, 29))

        state.showMessage(MessageFormatter.format("Sent to that browser — it should sign in right away."))
    } else {
        ErrorReporter.report(MessageFormatter.format("Invalid browser code"))
        return
    }
}

private suspend fun removeParameters(control: RequestControl, keys: List<CaptureRequest.Key<*>>): Any? {
    val configs = control.configs
    if (LogGate.isLoggable("CXCP", 3)) {
        Log.d(
            "CXCP",
            "UseCaseCameraRequestControlImpl#removeParametersAsync: [" + ConfigType.DEFAULT + "] keys = " + keys
        )
    }
    // getOrPut also stores an empty default config if there was none, so the copy below always has
    // a base.
    val config = configs.getOrPut(ConfigType.DEFAULT) { RequestConfig() }

    //复制默认配置并去掉指定的参数
    val builder = OptionsBuilder(0)
    // The options are copied into a new builder before keys are removed, so the old config is
    // never changed; parameters and tags are copied as well, and the metadata is reused.
    builder.addAll(config.options.entries)
    for (key in keys) {
        builder.mutableEntries.removeOption(OptionKeys.fromCaptureKey(key))
    }
    val parameters = LinkedHashMap(config.parameters)
    val tags = CollectionHelpers.toSet(config.tags)
    configs[ConfigType.DEFAULT] = RequestConfig(builder, parameters, tags, config.metadata)

    // The replaced default entry is merged with every other config type, and the combined request
    // is submitted; the function returns the result of that submit.
    val merged = RequestControl.merge(control.configs)
    return control.submit(merged, null)
}
