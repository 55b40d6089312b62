#!/bin/bash
# Starts the app: builds it, then runs App + MainActivity in Robolectric (the host) with the API stand-in, driven by
# commands on standard input (see README). BRAND=1 starts the brand build (src/brand/res over the app's values).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile </dev/null >&2
CONFIG=
if [ "${BRAND:-}" = 1 ]; then
  mkdir -p target/brand/config/com/android/tools
  ln -sfn ../aars target/brand/aars; ln -sfn ../test-aars target/brand/test-aars
  APP_RES_OVERLAY=src/brand/res bash tools/prepare-build.sh target/brand build-sources.txt </dev/null >&2
  sed "s#^android_resource_apk=.*#android_resource_apk=$PWD/target/brand/aapt/resources.ap_#" \
    target/test-classes/com/android/tools/test_config.properties > target/brand/config/com/android/tools/test_config.properties
  CONFIG=target/brand/config:
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx2g \
  -cp "${CONFIG}target/test-classes:target/classes:target/test-aar-classes:$(cat target/test-classpath.txt)" \
  ru.bratanor.cabman.start.StartShell "$@"
