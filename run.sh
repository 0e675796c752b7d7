#!/usr/bin/env bash
# Starts the game in MicroEmulator (a Swing window; use Xvfb where there is no display),
# with the scoreboard stand-in (stubs/ScoreBoardStub.java) on 127.0.0.1:8642 as its HTTP proxy.
# The MIDlet runs on the system class loader: MicroEmulator's own loader swaps java.util.Timer for
# its MIDletTimer, which never wakes for a task that re-schedules itself, as the splash screens do.
set -e
cd "$(dirname "$0")"
mvn -q package -DskipTests
java stubs/ScoreBoardStub.java 8642 &
stub=$!
trap 'kill $stub' EXIT
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8642 \
  -cp target/microemulator.jar:target/space-exile.jar org.microemu.app.Main \
  --appclassloader system --propertiesjad target/classes/META-INF/MANIFEST.MF ArcticBlueGamesMidlet
