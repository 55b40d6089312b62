#!/bin/bash
# Starts the app: builds it, then runs App + MainActivity in Robolectric (the host) with the API stand-in, driven by
# commands on standard input (see README).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx2g \
  -cp "target/test-classes:target/classes:target/test-aar-classes:$(cat target/test-classpath.txt)" \
  ru.bratanor.cabman.start.StartShell "$@"
