#!/usr/bin/env bash
# The start: builds the app and its tests' class path, then boots the app under Robolectric against stubs/server and
# lets a person drive it from the console (src/test/java/com/brivilio/mycs/AppConsole.java).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=9 -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=9 -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" \
  com.brivilio.mycs.AppConsole
